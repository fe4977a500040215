// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a to-many relationship, resolved against a document.
package moe.banana.jsonapi2;

import java.util.ArrayList;
import java.util.List;

public class HasMany<T extends Resource> {
    final List<ResourceIdentifier> linkage = new ArrayList<>();

    public HasMany(ResourceIdentifier... linkage) {
        for (ResourceIdentifier r : linkage) this.linkage.add(new ResourceIdentifier(r.getType(), r.getId()));
    }

    @SuppressWarnings("unchecked")
    public List<T> get(Document document) {
        List<T> out = new ArrayList<>();
        if (document == null) return out;
        for (ResourceIdentifier r : linkage) {
            Resource found = document.find(r);
            if (found != null) out.add((T) found);
        }
        return out;
    }

    @Override
    public boolean equals(Object o) { return o instanceof HasMany && linkage.equals(((HasMany<?>) o).linkage); }

    @Override
    public int hashCode() { return linkage.hashCode(); }
}
