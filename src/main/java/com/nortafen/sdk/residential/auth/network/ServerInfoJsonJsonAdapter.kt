/*
 * Reads and writes ServerInfoJson as a JSON object whose single member serverPublicCertificate is
 * required and non-null. With no defaulted parameters there is no mask or reflection, so fromJson
 * collects the one value, skips other names and constructs directly.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServerInfoJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServerInfoJson>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("serverPublicCertificate")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "serverPublicCertificate")

  override fun fromJson(reader: JsonReader): ServerInfoJson {
    var serverPublicCertificate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here; absence is caught after the object ends.
        0 -> serverPublicCertificate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serverPublicCertificate", "serverPublicCertificate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without serverPublicCertificate, such as {}, arrives here with null and throws a
    // missing-property error.
    return ServerInfoJson(
        serverPublicCertificate = serverPublicCertificate ?:
            throw Util.missingProperty("serverPublicCertificate", "serverPublicCertificate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ServerInfoJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("serverPublicCertificate")
    stringAdapter.toJson(writer, value.serverPublicCertificate)

    writer.endObject()
  }

  /**
   * 36 = 21 + 14 + 1, the length of GeneratedJsonAdapter(ServerInfoJson).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServerInfoJson").append(')')
  }
}
