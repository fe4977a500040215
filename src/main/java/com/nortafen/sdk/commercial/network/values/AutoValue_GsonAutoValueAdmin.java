/*
 * Immutable value holding one non-null id, with equality and hashing based on the id alone, plus a
 * Moshi adapter that maps it to and from a JSON object.
 */
package com.nortafen.sdk.commercial.network.values;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_GsonAutoValueAdmin extends GsonAutoValueAdmin {
  private final String id;

  AutoValue_GsonAutoValueAdmin(String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    // Any GsonAutoValueAdmin with an equal id counts as equal, whatever its concrete class; null
    // is rejected by instanceof.
    return o instanceof GsonAutoValueAdmin && id.equals(((GsonAutoValueAdmin) o).getId());
  }

  @Override
  public int hashCode() {
    // Depends only on the id, in step with equals, so equal admins hash equal.
    return 1000003 ^ id.hashCode();
  }

  /**
   * Reads and writes the object {"id": ...}; other keys are skipped.
   */
  static final class MoshiJsonAdapter extends JsonAdapter<GsonAutoValueAdmin> {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("id");
    private final JsonAdapter<String> idAdapter;

    MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = moshi.adapter(String.class);
    }

    @Override
    public GsonAutoValueAdmin fromJson(JsonReader reader) throws IOException {
      String id = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // selectName gives 0 for "id" and -1 for any other key, which is then skipped along with
        // its value; if id is repeated, the last value wins.
        if (reader.selectName(NAMES) == 0) {
          id = idAdapter.fromJson(reader);
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // A missing id stays null, and the constructor then throws NullPointerException, so an
      // object without id cannot be read.
      return new AutoValue_GsonAutoValueAdmin(id);
    }

    @Override
    public void toJson(JsonWriter writer, GsonAutoValueAdmin value) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
      writer.endObject();
    }
  }
}
