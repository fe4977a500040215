// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a document whose primary data is a list of resources.
package moe.banana.jsonapi2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ArrayDocument<T extends Resource> extends Document {
    private final List<T> data = new ArrayList<>();

    public List<T> get() {
        return new AbstractList<T>() {
            @Override public T get(int i) { return data.get(i); }
            @Override public int size() { return data.size(); }
        };
    }

    public int size() { return data.size(); }

    public boolean isEmpty() { return data.isEmpty(); }

    public T get(int index) { return data.get(index); }

    public void add(T resource) {
        resource.setContext(this);
        data.add(resource);
    }

    @Override
    List<? extends Resource> primary() { return data; }
}
