/*
 * Reads and writes ErrorResponse as a JSON object with the keys type, message and trace, all
 * through one nullable String adapter. Unlike the Authentication adapter, it requires no key, so
 * an absent or null key never makes parsing fail. The object is built only after the closing
 * brace.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ErrorResponse]; every property is nullable.
 */
class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "trace")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var type: String? = null
    var message: String? = null
    var trace: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave the field null, and a repeated key keeps
        // its last value.
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> trace = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ErrorResponse(type = type, message = message, trace = trace)
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ErrorResponse?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // For a null field this writes its name with a null, and JsonWriter drops the pair unless
    // serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("trace")
    nullableStringAdapter.toJson(writer, value_.trace)
    writer.endObject()
  }
}
