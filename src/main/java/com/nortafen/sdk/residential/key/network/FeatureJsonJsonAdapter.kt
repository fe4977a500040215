/*
 * Converts FeatureJson to and from JSON with Moshi, handing each field to an Int, Boolean or
 * String adapter taken from the Moshi instance at construction. Reading matches names against a
 * fixed options table and collects values into nullable locals. It builds the object only after
 * the whole JSON object is consumed. Writing emits the four fields in a fixed order.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FeatureJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureJson>() {
  /**
   * The index order here must match the when branches in fromJson (feature is 0, reason is 3), or
   * values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feature", "available",
      "requiredVersion", "reason")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "feature")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "available")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requiredVersion")

  override fun fromJson(reader: JsonReader): FeatureJson {
    var feature: Int? = null
    var available: Boolean? = null
    var requiredVersion: String? = null
    var reason: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field fails at once, separately from a field that is
        // absent.
        0 -> feature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature", "feature", reader)
        1 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
        2 -> requiredVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiredVersion", "requiredVersion", reader)
        3 -> reason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are caught only after endObject. A repeated name overwrites the earlier value,
    // so two "feature" entries of 1 then 2 yield 2.
    return FeatureJson(
        feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
        available = available ?: throw Util.missingProperty("available", "available", reader),
        requiredVersion = requiredVersion ?: throw Util.missingProperty("requiredVersion", "requiredVersion", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureJson?) {
    if (value == null) {
      // A null value is rejected instead of being written as JSON null, so callers that need null
      // output must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature")
    intAdapter.toJson(writer, value.feature)
    writer.name("available")
    booleanAdapter.toJson(writer, value.available)
    writer.name("requiredVersion")
    stringAdapter.toJson(writer, value.requiredVersion)
    writer.name("reason")
    intAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeatureJson").append(')')
  }
}
