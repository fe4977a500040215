/*
 * Converts ReaderVersionInfo to and from a JSON object with the single key "firmware_version".
 * fromJson skips every other key and leaves the version null when the key is missing or holds
 * null. If the key repeats, the last value wins. toJson always writes the key, even with a null
 * value, and rejects a null object.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReaderVersionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReaderVersionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firmware_version")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firmwareVersion")

  override fun fromJson(reader: JsonReader): ReaderVersionInfo {
    var firmwareVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "firmware_version" and -1 for any other name. Both that name and
      // its value must be skipped to keep the reader in step.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> firmwareVersion = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ReaderVersionInfo(
        firmwareVersion = firmwareVersion
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReaderVersionInfo?) {
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("firmware_version")
    nullableStringAdapter.toJson(writer, value_.firmwareVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReaderVersionInfo").append(')')
    }
}
