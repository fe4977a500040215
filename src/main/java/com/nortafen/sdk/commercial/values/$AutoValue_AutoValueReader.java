/*
 * Adds Moshi JSON support to the reader value through a nested adapter that writes and reads the
 * seven properties under fixed key names. Writing emits one object with all keys in declaration
 * order. Reading accepts the keys in any order and fills local variables, and only then builds an
 * AutoValue_AutoValueReader, so the base constructor's null checks decide whether the input is
 * accepted. The adapter holds one delegate adapter per property, each obtained from the Moshi
 * instance once at construction.
 */
package com.nortafen.sdk.commercial.values;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.UUID;

@SuppressWarnings("all")
abstract class $AutoValue_AutoValueReader extends $$AutoValue_AutoValueReader {

  $AutoValue_AutoValueReader(
      UUID id,
      String name,
      Organization organization,
      String version,
      String availableUpgradeVersion,
      boolean upgradeAvailable,
      String productDescriptor) {
    super(id, name, organization, version, availableUpgradeVersion, upgradeAvailable, productDescriptor);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AutoValueReader> {

    /**
     * Positions in NAMES are the case labels in fromJson; for example, selectName returns 3 for
     * the key version. The array and the switch must be kept in step.
     */
    private static final String[] NAMES = {"id", "name", "organization", "version", "availableUpgradeVersion", "upgradeAvailable", "productDescriptor"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<UUID> idAdapter;
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<Organization> organizationAdapter;
    private final JsonAdapter<String> versionAdapter;
    private final JsonAdapter<String> availableUpgradeVersionAdapter;
    private final JsonAdapter<Boolean> upgradeAvailableAdapter;
    private final JsonAdapter<String> productDescriptorAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, UUID.class);
      this.nameAdapter = adapter(moshi, String.class);
      this.organizationAdapter = adapter(moshi, Organization.class);
      this.versionAdapter = adapter(moshi, String.class);
      this.availableUpgradeVersionAdapter = adapter(moshi, String.class);
      this.upgradeAvailableAdapter = adapter(moshi, boolean.class);
      this.productDescriptorAdapter = adapter(moshi, String.class);
    }

    /**
     * Returns a raw JsonAdapter so the same helper can be assigned to each differently typed field
     * without casts.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public void toJson(JsonWriter writer, AutoValueReader value) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
      writer.name("organization");
      organizationAdapter.toJson(writer, value.getOrganization());
      writer.name("version");
      versionAdapter.toJson(writer, value.getVersion());
      writer.name("availableUpgradeVersion");
      availableUpgradeVersionAdapter.toJson(writer, value.getAvailableUpgradeVersion());
      writer.name("upgradeAvailable");
      upgradeAvailableAdapter.toJson(writer, value.isUpgradeAvailable());
      writer.name("productDescriptor");
      productDescriptorAdapter.toJson(writer, value.getProductDescriptor());
      writer.endObject();
    }

    @Override
    public AutoValueReader fromJson(JsonReader reader) throws IOException {
      // These are the defaults before reading. An absent reference key stays null and makes the
      // constructor throw a NullPointerException such as Null version. An absent upgradeAvailable
      // quietly becomes false.
      UUID id = null;
      String name = null;
      Organization organization = null;
      String version = null;
      String availableUpgradeVersion = null;
      boolean upgradeAvailable = false;
      String productDescriptor = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // If a key appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins. Keys not in NAMES give -1 and fall to the default branch.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            name = nameAdapter.fromJson(reader);
            break;
          case 2:
            organization = organizationAdapter.fromJson(reader);
            break;
          case 3:
            version = versionAdapter.fromJson(reader);
            break;
          case 4:
            availableUpgradeVersion = availableUpgradeVersionAdapter.fromJson(reader);
            break;
          case 5:
            upgradeAvailable = upgradeAvailableAdapter.fromJson(reader);
            break;
          case 6:
            productDescriptor = productDescriptorAdapter.fromJson(reader);
            break;
          default:
            // Both the unknown name and its value are skipped so the reader stays positioned on
            // the next key. Extra fields in the input are ignored rather than rejected.
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_AutoValueReader(
          id,
          name,
          organization,
          version,
          availableUpgradeVersion,
          upgradeAvailable,
          productDescriptor);
    }
  }
}
