/*
 * Maps between JSON objects and ProductJson by streaming with Moshi's JsonReader and JsonWriter.
 * Both keys share one nullable String adapter. Each key's position in options decides the index
 * that fromJson branches on.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProductJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "descriptor")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  public override fun fromJson(reader: JsonReader): ProductJson {
    var name: String? = null
    var descriptor: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "name" and 1 is "descriptor", matching their order in options. Reordering that
      // list without changing these branches would swap the fields. Absent keys leave the field
      // null.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> descriptor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and its value keeps the reader aligned when the server sends
          // extra keys.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductJson(
        name = name,
        descriptor = descriptor,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("descriptor")
    // Both fields are handed to the writer even when null. Whether they then appear as JSON null
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.descriptor)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductJson").append(')')
    }
}
