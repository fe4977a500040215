/*
 * Converts BatteryEvent objects to and from a flat JSON object that holds the battery level under
 * "data" beside the four Event fields. fromJson matches each key against options and decodes its
 * value with one of the delegate adapters, which are built once from the Moshi instance in the
 * constructor. The event is built only after the whole object has been read. toJson writes all
 * five keys in a fixed order.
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
 *   "data": float-number,
 *   "event": int-number,
 *   "count": int-number,
 *   "userId": string,
 *   "timeStamp": int-number
 * }
 * ```
 */
class BatteryEventJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryEvent>() {
    /**
     * Indexes 0-4 pick the branches in fromJson, so reordering these names mis-assigns values. The
     * key here is Event's "timeStamp".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "event", "count", "userId", "timeStamp")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "batteryLevel")

    /**
     * One Int adapter serves both "event" and "count"; the "event" name passed here only labels
     * it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "event")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(BatteryEvent)") }

    /**
     * Each field stays null until its key appears, so a repeated key overwrites the earlier value
     * and a key that never appears is caught after the loop.
     */
    override fun fromJson(reader: JsonReader): BatteryEvent {
        var batteryLevel: Double? = null
        var event: Int? = null
        var count: Int? = null
        var userId: String? = null
        var timestamp: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name. For
            // {"data": 0.5, "event": 3, "extra": 1}, "extra" gets -1 and is skipped. count is then
            // still null, so missingProperty("count", "count") is thrown.
            when (reader.selectName(options)) {
                // A JSON null for any known key throws unexpectedNull at once rather than leaving
                // the field unset.
                0 -> batteryLevel = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("batteryLevel", "data", reader)
                1 -> event = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("event", "event", reader)
                2 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                3 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                4 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timeStamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return BatteryEvent(
            batteryLevel = batteryLevel ?: throw Util.missingProperty("batteryLevel", "data", reader),
            event = event ?: throw Util.missingProperty("event", "event", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timeStamp", reader)
        )
    }

    /**
     * A null value throws instead of writing a JSON null; callers that need nulls wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BatteryEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        doubleAdapter.toJson(writer, value_.batteryLevel)
        writer.name("event")
        intAdapter.toJson(writer, value_.event)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("timeStamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
