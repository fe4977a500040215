/*
 * Converts Event objects to and from a JSON object with "event", "count", "userId" and "timeStamp"
 * keys, the same shape as the battery adapter without "data". fromJson gathers values into
 * nullable locals while it scans the keys, then constructs the Event once the object closes.
 * toJson writes the four keys in a fixed order using the same delegate adapters.
 */
package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *   "event": int-number,
 *   "count": int-number,
 *   "userId": string,
 *   "timeStamp": int-number
 * }
 * ```
 */
class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * Positions 0-3 here are the branch numbers in fromJson, so this order must stay in step with
     * it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("event", "count", "userId", "timeStamp")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "event")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Event)") }

    override fun fromJson(reader: JsonReader): Event {
        var event: Int? = null
        var count: Int? = null
        var userId: String? = null
        var timestamp: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys may arrive in any order: {"timeStamp": 42, "userId": "u", "event": 2, "count":
            // 1} maps to indexes 3, 2, 0 and 1 and fills every field.
            when (reader.selectName(options)) {
                0 -> event = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("event", "event", reader)
                1 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                3 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timeStamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject runs before the missing-field checks, so an incomplete object is consumed to
        // its end before missingProperty names the absent property and its JSON key.
        reader.endObject()

        return Event(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timeStamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        intAdapter.toJson(writer, value_.event)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        // The property is timestamp but the key written is "timeStamp", matching Event's
        // annotation.
        writer.name("timeStamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
