// Stand-in for moshi-jsonapi (moe.banana.jsonapi2, not served by any registry): reads and writes JSON:API
// documents ({data, included}, resources as {type, id, attributes, relationships}) for the registered types.
package moe.banana.jsonapi2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResourceAdapterFactory implements JsonAdapter.Factory {
    private final Map<String, Class<? extends Resource>> types;

    private ResourceAdapterFactory(Map<String, Class<? extends Resource>> types) {
        this.types = types;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<String, Class<? extends Resource>> types = new HashMap<>();

        public Builder add(Class<? extends Resource> type) {
            JsonApi api = type.getAnnotation(JsonApi.class);
            if (api == null) throw new IllegalArgumentException(type + " lacks @JsonApi");
            types.put(api.type(), type);
            return this;
        }

        public ResourceAdapterFactory build() { return new ResourceAdapterFactory(new HashMap<>(types)); }
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) return null;
        Class<?> raw = Types.getRawType(type);
        if (raw == HasOne.class) return new HasOneAdapter();
        if (raw == HasMany.class) return new HasManyAdapter();
        if (Document.class.isAssignableFrom(raw)) return new DocumentAdapter(moshi, raw);
        if (Resource.class.isAssignableFrom(raw)) {
            final DocumentAdapter documents = new DocumentAdapter(moshi, ObjectDocument.class);
            return new JsonAdapter<Resource>() {
                @Override public Resource fromJson(JsonReader reader) throws IOException {
                    Document document = documents.fromJson(reader);
                    return document == null ? null : document.asObjectDocument().get();
                }

                @Override public void toJson(JsonWriter writer, Resource value) throws IOException {
                    documents.toJson(writer, value == null ? null : value.getContext());
                }
            }.nullSafe();
        }
        return null;
    }

    private static Map<String, Object> identifier(ResourceIdentifier r) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", r.getType());
        map.put("id", r.getId());
        return map;
    }

    private static ResourceIdentifier identifier(Object value) {
        if (!(value instanceof Map)) return null;
        Map<?, ?> map = (Map<?, ?>) value;
        return new ResourceIdentifier((String) map.get("type"), (String) map.get("id"));
    }

    private static class HasOneAdapter extends JsonAdapter<HasOne<?>> {
        @Override public HasOne<?> fromJson(JsonReader reader) throws IOException {
            Object value = reader.readJsonValue();
            return value instanceof Map ? new HasOne<>(identifier(((Map<?, ?>) value).get("data"))) : null;
        }

        @Override public void toJson(JsonWriter writer, HasOne<?> value) throws IOException {
            if (value == null) { writer.nullValue(); return; }
            writer.beginObject().name("data");
            if (value.linkage == null) writer.nullValue();
            else writer.jsonValue(identifier(value.linkage));
            writer.endObject();
        }
    }

    private static class HasManyAdapter extends JsonAdapter<HasMany<?>> {
        @Override public HasMany<?> fromJson(JsonReader reader) throws IOException {
            Object value = reader.readJsonValue();
            if (!(value instanceof Map)) return null;
            List<ResourceIdentifier> ids = new ArrayList<>();
            Object data = ((Map<?, ?>) value).get("data");
            if (data instanceof List) for (Object o : (List<?>) data) ids.add(identifier(o));
            return new HasMany<>(ids.toArray(new ResourceIdentifier[0]));
        }

        @Override public void toJson(JsonWriter writer, HasMany<?> value) throws IOException {
            if (value == null) { writer.nullValue(); return; }
            List<Object> data = new ArrayList<>();
            for (ResourceIdentifier r : value.linkage) data.add(identifier(r));
            writer.jsonValue(Collections.singletonMap("data", data));
        }
    }

    private class DocumentAdapter extends JsonAdapter<Document> {
        private final Moshi moshi;
        private final Class<?> raw;

        DocumentAdapter(Moshi moshi, Class<?> raw) {
            this.moshi = moshi;
            this.raw = raw;
        }

        /**
         * A document is read and written with only its "data" and "included" members, and
         * top-level "errors", "meta" and "links" are dropped in this stub, unlike moshi-jsonapi,
         * whose Document keeps them.
         */
        @SuppressWarnings("unchecked")
        @Override public Document fromJson(JsonReader reader) throws IOException {
            Object value = reader.readJsonValue();
            if (!(value instanceof Map)) return null;
            Map<?, ?> json = (Map<?, ?>) value;
            Object data = json.get("data");
            Document document;
            if (data instanceof List || raw == ArrayDocument.class) {
                ArrayDocument<Resource> array = new ArrayDocument<>();
                if (data instanceof List) for (Object o : (List<?>) data) {
                    Resource r = resource(o);
                    if (r != null) array.add(r);
                }
                document = array;
            } else {
                ObjectDocument<Resource> object = new ObjectDocument<>();
                object.set(resource(data));
                document = object;
            }
            Object included = json.get("included");
            if (included instanceof List) for (Object o : (List<?>) included) {
                Resource r = resource(o);
                if (r != null) document.addInclude(r);
            }
            return document;
        }

        @Override public void toJson(JsonWriter writer, Document value) throws IOException {
            if (value == null) { writer.nullValue(); return; }
            Map<String, Object> json = new LinkedHashMap<>();
            if (value instanceof ArrayDocument) {
                List<Object> data = new ArrayList<>();
                for (Resource r : value.primary()) data.add(resource(r));
                json.put("data", data);
            } else {
                List<? extends Resource> data = value.primary();
                json.put("data", data.isEmpty() ? null : resource(data.get(0)));
            }
            if (!value.included.isEmpty()) {
                List<Object> included = new ArrayList<>();
                for (Resource r : value.included) included.add(resource(r));
                json.put("included", included);
            }
            writer.setSerializeNulls(true);
            writer.jsonValue(json);
        }

        private JsonAdapter<Resource> attributes(Class<? extends Resource> type) {
            return moshi.nextAdapter(ResourceAdapterFactory.this, type, Collections.<Annotation>emptySet());
        }

        /**
         * A resource's own "meta" and "links" members are ignored here, unlike moshi-jsonapi,
         * which keeps them on the resource.
         */
        private Resource resource(Object value) {
            if (!(value instanceof Map)) return null;
            Map<?, ?> json = (Map<?, ?>) value;
            Class<? extends Resource> type = types.get((String) json.get("type"));
            if (type == null) type = types.get("default");
            if (type == null) return null;
            Map<Object, Object> flat = new LinkedHashMap<>();
            if (json.get("attributes") instanceof Map) flat.putAll((Map<?, ?>) json.get("attributes"));
            if (json.get("relationships") instanceof Map) flat.putAll((Map<?, ?>) json.get("relationships"));
            Resource r = attributes(type).fromJsonValue(flat);
            r.setType((String) json.get("type"));
            r.setId((String) json.get("id"));
            return r;
        }

        @SuppressWarnings("unchecked")
        private Map<String, Object> resource(Resource r) {
            Map<String, Object> json = identifier(r);
            Map<String, Object> attributes = new LinkedHashMap<>();
            Map<String, Object> relationships = new LinkedHashMap<>();
            Object flat = attributes((Class<? extends Resource>) r.getClass()).toJsonValue(r);
            if (flat instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) flat).entrySet()) {
                if (e.getValue() == null) continue;
                (isRelationship(e.getValue()) ? relationships : attributes).put((String) e.getKey(), e.getValue());
            }
            json.put("attributes", attributes);
            if (!relationships.isEmpty()) json.put("relationships", relationships);
            return json;
        }
    }

    // HasOne and HasMany write {"data": null | {type, id} | [{type, id}...]}.
    private static boolean isRelationship(Object value) {
        if (!(value instanceof Map) || ((Map<?, ?>) value).size() != 1 || !((Map<?, ?>) value).containsKey("data")) return false;
        Object data = ((Map<?, ?>) value).get("data");
        List<?> items = data instanceof List ? (List<?>) data : Collections.singletonList(data);
        for (Object o : items) if (o != null && !(o instanceof Map && ((Map<?, ?>) o).keySet().equals(new java.util.HashSet<>(java.util.Arrays.asList("type", "id"))))) return false;
        return true;
    }
}
