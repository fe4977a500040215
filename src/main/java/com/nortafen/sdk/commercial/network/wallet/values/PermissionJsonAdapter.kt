/*
 * Converts Permission values to and from JSON objects with Moshi. fromJson reads the object one
 * key at a time, matching each key against a fixed list of names, and hands the value to a String
 * adapter. It builds the Permission only after the whole object is read, and throws if a required
 * key is absent. toJson writes the same five keys in a fixed order, so the JSON key "entity_id"
 * travels to and from the hardwareId property.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PermissionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Permission>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson, for example "entity_id" gives 2 and "shared_secret" gives 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "expiry", "entity_id",
      "certificate", "shared_secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Only expiry uses the nullable adapter, so a JSON null is accepted for it, while the other four
   * keys reject null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiry")

  public override fun fromJson(reader: JsonReader): Permission {
    var id: String? = null
    var expiry: String? = null
    var hardwareId: String? = null
    var certificate: String? = null
    var sharedSecret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one in the local variable.
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here with unexpectedNull. A key that is
        // absent fails later with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> expiry = nullableStringAdapter.fromJson(reader)
        2 -> hardwareId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardwareId",
            "entity_id", reader)
        3 -> certificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificate",
            "certificate", reader)
        4 -> sharedSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedSecret",
            "shared_secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped, so an extra field such as "scope" is
          // ignored and causes no error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after endObject. expiry stays null when its key is absent
    // or holds null.
    return Permission(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        hardwareId = hardwareId ?: throw Util.missingProperty("hardwareId", "entity_id", reader),
        certificate = certificate ?: throw Util.missingProperty("certificate", "certificate",
            reader),
        sharedSecret = sharedSecret ?: throw Util.missingProperty("sharedSecret", "shared_secret",
            reader),
        expiry = expiry
    )
  }

  /**
   * A null value is refused with an exception. Keys are written in the same order as the names in
   * options.
   */
  public override fun toJson(writer: JsonWriter, value_: Permission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("expiry")
    nullableStringAdapter.toJson(writer, value_.expiry)
    writer.name("entity_id")
    stringAdapter.toJson(writer, value_.hardwareId)
    writer.name("certificate")
    stringAdapter.toJson(writer, value_.certificate)
    writer.name("shared_secret")
    stringAdapter.toJson(writer, value_.sharedSecret)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Permission").append(')') }
}
