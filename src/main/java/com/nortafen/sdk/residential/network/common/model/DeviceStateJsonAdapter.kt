/*
 * Reads and writes DeviceState as a JSON object with Moshi, using an int adapter for type and a
 * string adapter for value. Reading collects both fields into nullable locals, skips unknown keys,
 * and then builds the object. Writing always emits type before value.
 */
package com.nortafen.sdk.residential.network.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceStateJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(DeviceState)"

  override fun fromJson(reader: JsonReader): DeviceState {
    var type: kotlin.Int? = null
    var value_: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is type and 1 is value, following the options order. A repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either field is missing from the input, construction fails here. For example, {"type":3}
    // fails on value.
    return DeviceState(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceState?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
