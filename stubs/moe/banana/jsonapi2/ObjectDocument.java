// Stand-in for moshi-jsonapi (moe.banana.jsonapi2): a document whose primary data is one resource.
package moe.banana.jsonapi2;

import java.util.Collections;
import java.util.List;

public class ObjectDocument<T extends Resource> extends Document {
    private T data;

    public T get() { return data; }

    public void set(T data) {
        this.data = data;
        if (data != null) data.setContext(this);
    }

    @Override
    List<? extends Resource> primary() {
        return data == null ? Collections.<Resource>emptyList() : Collections.singletonList(data);
    }
}
