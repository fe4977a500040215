// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a resource object, bound to the document it was read from.
package moe.banana.jsonapi2;

public abstract class Resource extends ResourceIdentifier {
    private transient Document context;

    public Document getContext() {
        if (context == null) {
            ObjectDocument<Resource> document = new ObjectDocument<>();
            document.set(this);
            context = document;
        }
        return context;
    }

    public void setContext(Document context) { this.context = context; }
}
