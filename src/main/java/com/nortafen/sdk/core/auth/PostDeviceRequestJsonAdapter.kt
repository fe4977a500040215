package com.nortafen.sdk.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE BY MOSHI
 * DO NOT EDIT
 */
@Suppress("RedundantIf")
class PostDeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostDeviceRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("version", "certificate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  override fun fromJson(reader: JsonReader): PostDeviceRequest? {
    var version: String? = null
    var certificate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
        }
        1 -> {
          certificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificate",
              "certificate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostDeviceRequest(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        certificate = certificate ?: throw Util.missingProperty("certificate", "certificate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostDeviceRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("certificate")
    stringAdapter.toJson(writer, value.certificate)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PostDeviceRequest").append(')') }
}
