/*
 * Converts PostLockEventsRequest to and from JSON with Moshi, handing each field to an adapter
 * built once from the given Moshi. Reading matches keys against a fixed option list, collects the
 * values in nullable locals, and builds the request only after the object closes. Writing emits
 * the three fields in a fixed order.
 */
package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PostLockEventsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostLockEventsRequest>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson must follow the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lockVersion",
      "timeZoneOffset", "events")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lockVersion")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "timeZoneOffset")

  private val listOfEventAdapter: JsonAdapter<List<Event>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(),
          "events")

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(PostLockEventsRequest)"

  override fun fromJson(reader: JsonReader): PostLockEventsRequest {
    var lockVersion: kotlin.String? = null
    var timeZoneOffset: kotlin.Double? = null
    var events: kotlin.collections.List<Event>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key is caught later, after the loop.
        0 -> lockVersion =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockVersion",
                "lockVersion", reader)

        1 -> timeZoneOffset =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneOffset",
                "timeZoneOffset", reader)

        2 -> events =
            listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events",
                reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next key, so unknown fields are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so an object with only lockVersion and
    // events fails here on timeZoneOffset.
    return PostLockEventsRequest(
        lockVersion = lockVersion ?: throw Util.missingProperty("lockVersion", "lockVersion", reader
        ),
        timeZoneOffset = timeZoneOffset ?: throw Util.missingProperty("timeZoneOffset",
            "timeZoneOffset", reader),
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostLockEventsRequest?) {
    // A null value must go through the nullSafe wrapper instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lockVersion")
    stringAdapter.toJson(writer, value_.lockVersion)
    writer.name("timeZoneOffset")
    doubleAdapter.toJson(writer, value_.timeZoneOffset)
    writer.name("events")
    listOfEventAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
