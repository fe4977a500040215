/*
 * Reads and writes GetEventsJson with Moshi, handing each element of the events array to the
 * adapter obtained for List<LockEventJson>. fromJson records in a mask whether the events key
 * appeared. It then calls either the plain constructor or the reflective defaults constructor, so
 * a missing key yields an empty list.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class GetEventsJsonJsonAdapter(
    moshi: Moshi
): JsonAdapter<GetEventsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val listAdapter: JsonAdapter<List<LockEventJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LockEventJson::class.java),
      emptySet(), "events")

  @Volatile
  private var constructorRef: Constructor<GetEventsJson>? = null

  override fun fromJson(reader: JsonReader): GetEventsJson {
    var result: List<LockEventJson>? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for events throws here rather than producing the default empty list.
          result = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events",
              reader)
          // Assigned outright rather than ANDed because only bit 0 exists; a repeated key gives
          // the same mask.
          mask = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves the mask at -1, so the else branch runs and events takes its default
    // listOf().
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetEventsJson(
          events = result as List<LockEventJson>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes the mask and
      // DefaultConstructorMarker params)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetEventsJson> = this.constructorRef ?:
          GetEventsJson::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // result is still null here, and bit 0 set in the mask makes the constructor use the default
      // instead.
      return localConstructor.newInstance(
          result,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetEventsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("events")
    listAdapter.toJson(writer, value_.events)

    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetEventsJson").append(')') }
}
