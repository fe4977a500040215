// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a to-one relationship, resolved against a document.
package moe.banana.jsonapi2;

public class HasOne<T extends Resource> {
    final ResourceIdentifier linkage;

    public HasOne(ResourceIdentifier linkage) {
        this.linkage = linkage == null ? null : new ResourceIdentifier(linkage.getType(), linkage.getId());
    }

    public ResourceIdentifier getLinkage() { return linkage; }

    @SuppressWarnings("unchecked")
    public T get(Document document) {
        return linkage == null || document == null ? null : (T) document.find(linkage);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HasOne && java.util.Objects.equals(linkage, ((HasOne<?>) o).linkage);
    }

    @Override
    public int hashCode() { return linkage == null ? 0 : linkage.hashCode(); }
}
