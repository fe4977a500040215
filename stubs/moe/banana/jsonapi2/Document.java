// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a JSON:API document with its included resources.
package moe.banana.jsonapi2;

import java.util.ArrayList;
import java.util.List;

public abstract class Document {
    final List<Resource> included = new ArrayList<>();

    abstract List<? extends Resource> primary();

    public List<Resource> getIncluded() { return included; }

    public void addInclude(Resource resource) {
        resource.setContext(this);
        included.add(resource);
    }

    public Resource find(ResourceIdentifier identifier) {
        for (Resource r : primary()) if (identifier.equals(r)) return r;
        for (Resource r : included) if (identifier.equals(r)) return r;
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Resource> ObjectDocument<T> asObjectDocument() {
        if (this instanceof ObjectDocument) return (ObjectDocument<T>) this;
        ObjectDocument<T> document = new ObjectDocument<>();
        List<? extends Resource> data = primary();
        document.set(data.isEmpty() ? null : (T) data.get(0));
        for (Resource r : included) document.addInclude(r);
        return document;
    }
}
