/*
 * Converts Organization to and from JSON objects with Moshi. MoshiJsonAdapter matches the "id" and
 * "name" keys by their position in OPTIONS, skips any other key and builds an
 * AutoValue_Organization. When writing, it always emits id and emits name only when it is
 * non-null.
 */
package com.nortafen.sdk.commercial.network.admin.values;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Organization extends $$AutoValue_Organization {

  $AutoValue_Organization(
      String id,
      String name) {
    super(id, name);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Organization> {

    private static final String[] NAMES =
        new String[] {
            "id",
            "name"
        };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> idAdapter;
    private final JsonAdapter<String> nameAdapter;

    @SuppressWarnings("unchecked")
    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, String.class);
      // Only the name adapter is wrapped with nullSafe, so a JSON null name reads as a Java null.
      this.nameAdapter = adapter(moshi, String.class).nullSafe();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    @Override
    public Organization fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      String name = null;
      while (reader.hasNext()) {
        // selectName returns the index into NAMES (0 for id, 1 for name), or -1 for an unknown
        // key, whose name and value the default branch skips.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            name = nameAdapter.fromJson(reader);
            break;
          default:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Organization(
          id,
          name);
    }

    @Override
    public void toJson(JsonWriter writer, Organization object) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, object.getId());
      String nameValue = object.getName();
      // Leaving out the key for a null name still round-trips, because fromJson reads a missing
      // name as null.
      if (nameValue != null) {
        writer.name("name");
        nameAdapter.toJson(writer, nameValue);
      }
      writer.endObject();
    }

  }

}
