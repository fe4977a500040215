/*
 * Reads and writes ReaderJson as a JSON object with snake_case keys such as organization_id and
 * upgrade_available. Five string fields share one nullable String adapter, upgrade_available uses
 * a Boolean adapter, and product is delegated to the adapter Moshi returns for ProductJson.
 * fromJson collects each value in a local and builds the object only after endObject, so
 * upgrade_available is the only key whose absence is an error.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReaderJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReaderJson>() {
  /**
   * The order of these keys fixes the indexes 0 to 6 that fromJson branches on. For example,
   * "upgrade_available" sits sixth and so is case 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "organization_id",
      "name",
      "firmware_version",
      "available_upgrade_version",
      "upgrade_available",
      "product",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isUpgradeAvailable")

  private val nullableProductJsonAdapter: JsonAdapter<ProductJson?> =
      moshi.adapter(ProductJson::class.java, emptySet(), "product")

  public override fun fromJson(reader: JsonReader): ReaderJson {
    var id: String? = null
    var organizationId: String? = null
    var name: String? = null
    var firmwareVersion: String? = null
    var availableUpgradeVersion: String? = null
    // Held as Boolean? rather than defaulting to false, so that after the loop a missing
    // upgrade_available can be told apart from an explicit false.
    var isUpgradeAvailable: Boolean? = null
    var product: ProductJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> organizationId = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> firmwareVersion = nullableStringAdapter.fromJson(reader)
        4 -> availableUpgradeVersion = nullableStringAdapter.fromJson(reader)
        // A null from the Boolean adapter for this key raises unexpectedNull, naming both the
        // property and its JSON key.
        5 -> isUpgradeAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isUpgradeAvailable", "upgrade_available", reader)
        6 -> product = nullableProductJsonAdapter.fromJson(reader)
        -1 -> {
          // Keys outside options, such as a field the server adds later, are skipped along with
          // their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If upgrade_available never appeared, construction stops with missingProperty; every other
    // field simply stays null when absent.
    return ReaderJson(
        id = id,
        organizationId = organizationId,
        name = name,
        firmwareVersion = firmwareVersion,
        availableUpgradeVersion = availableUpgradeVersion,
        isUpgradeAvailable = isUpgradeAvailable ?:
            throw Util.missingProperty("isUpgradeAvailable", "upgrade_available", reader),
        product = product,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReaderJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written in the same order as options. The Boolean always has a value, while
    // null strings and a null product are passed to the writer as nulls.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("organization_id")
    nullableStringAdapter.toJson(writer, value_.organizationId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("firmware_version")
    nullableStringAdapter.toJson(writer, value_.firmwareVersion)
    writer.name("available_upgrade_version")
    nullableStringAdapter.toJson(writer, value_.availableUpgradeVersion)
    writer.name("upgrade_available")
    booleanAdapter.toJson(writer, value_.isUpgradeAvailable)
    writer.name("product")
    nullableProductJsonAdapter.toJson(writer, value_.product)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReaderJson").append(')')
    }
}
