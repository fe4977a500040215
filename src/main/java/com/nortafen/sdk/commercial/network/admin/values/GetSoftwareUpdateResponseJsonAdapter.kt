/*
 * Converts GetSoftwareUpdateResponse to and from a JSON object with four nullable string fields.
 * fromJson matches each key against the options table, stores the value in a local, and skips
 * anything else, so keys that never appear stay null. toJson writes all four names in a fixed
 * order through the same string adapter.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetSoftwareUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSoftwareUpdateResponse>() {
  /**
   * The position of each name is the index the when in fromJson switches on, so 0 is certificate
   * and 3 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certificate", "image", "version",
      "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "certificate")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetSoftwareUpdateResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetSoftwareUpdateResponse {
    var certificate: String? = null
    var image: String? = null
    var version: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"version":"2","extra":1} sets version through branch 2, drops extra through the
      // -1 branch, and leaves the other three null.
      when (reader.selectName(options)) {
        0 -> certificate = stringAdapter.fromJson(reader)
        1 -> image = stringAdapter.fromJson(reader)
        2 -> version = stringAdapter.fromJson(reader)
        3 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSoftwareUpdateResponse(
        certificate = certificate,
        image = image,
        version = version,
        status = status
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that need that wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetSoftwareUpdateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("certificate")
    stringAdapter.toJson(writer, value_.certificate)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
