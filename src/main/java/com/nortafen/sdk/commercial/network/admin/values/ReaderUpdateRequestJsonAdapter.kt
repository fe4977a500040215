/*
 * Reads and writes ReaderUpdateRequest as a JSON object with "name" and "firmware_version", both
 * nullable strings handled by one shared adapter. fromJson records in a bit mask which keys
 * appeared. When both appeared, it calls the two-argument constructor. Otherwise it calls Kotlin's
 * default-argument constructor by reflection and passes the mask, so absent fields take their
 * defaults. That constructor is looked up once and cached, and toJson always writes both keys,
 * nulls included.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReaderUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReaderUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "firmware_version")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ReaderUpdateRequest>? = null

  override fun fromJson(reader: JsonReader): ReaderUpdateRequest {
    // All bits start set, with bit 0 for name and bit 1 for firmware_version. A bit still set at
    // the end means that key never appeared, and a JSON null also clears its bit.
    var mask0 = -1
    var name_1: String? = null
    var firmwareVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name_1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          firmwareVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. If only name appeared, the mask ends as
    // 0xfffffffe and the reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are provided, invoke using the fast path.
      return ReaderUpdateRequest(name_1, firmwareVersion)
    }
    // Concurrent first calls may each look up the constructor; @Volatile makes the stored
    // reference visible to other threads.
    val localConstructor: Constructor<ReaderUpdateRequest> = this.constructorRef ?:
        ReaderUpdateRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(name_1, firmwareVersion, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ReaderUpdateRequest?) {
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("firmware_version")
    nullableStringAdapter.toJson(writer, value_.firmwareVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReaderUpdateRequest").append(')')
    }
}
