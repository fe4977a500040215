/*
 * Converts between JSON objects and EventJson. fromJson matches each key against a fixed name
 * table, reads the value through a Moshi adapter for its type, and then builds the event. toJson
 * writes the fields back in the same order. A bitmask records whether "data" appeared, which
 * decides between the plain constructor and Kotlin's default-argument constructor; the latter is
 * found by reflection once and cached. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventJson>() {
    /**
     * selectName returns the index of the matched name in this table, and the branches 0 to 5 in
     * fromJson depend on that order, so keep both in step when adding a field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hardwareId", "event",
        "count", "data", "userId", "timestamp")

    /**
     * One adapter serves both hardwareId and userId, just as intAdapter serves both event and
     * count.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "hardwareId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "event")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "timestamp")

    /**
     * Cached default-argument constructor. Threads that race may each look it up, and the last
     * write stores an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<EventJson>? = null

    override fun fromJson(reader: JsonReader): EventJson {
        var hardwareId: String? = null
        var event: Int? = null
        var count: Int? = null
        // This value is only a filler for the primitive double slot of the default constructor,
        // where bit 3 of mask makes it ignored in favour of the NaN default. A null here would
        // fail to unbox in newInstance.
        var data: Double? = 0.0
        var userId: String? = null
        var timestamp: Long? = null
        // All bits set means every defaultable parameter takes its default, and a bit is cleared
        // once its value is read. Only bit 3, for data, is ever cleared here.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                {
                    hardwareId = stringAdapter.fromJson(reader)
                    if (hardwareId == null) {
                        // An explicit JSON null throws rather than being treated as a missing key.
                        throw Util.unexpectedNull("hardwareId", "hardwareId", reader)
                    }
                }
                1 ->
                {
                    event = intAdapter.fromJson(reader)
                    if (event == null) {
                        throw Util.unexpectedNull("event", "event", reader)
                    }
                }
                2 ->
                {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                3 ->
                {
                    data = doubleAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    // Clears bit 3 (value 8), so mask becomes -9, which equals 0x8.inv(), once
                    // data has been read.
                    mask = mask and (0x00000008.inv())
                }
                4 ->
                {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                5 ->
                {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This holds only when data was present, so every argument is known and the ordinary
        // constructor is enough. Otherwise mask is still -1.
        if (mask == 0x00000008.inv()) {
            return EventJson(
                hardwareId = hardwareId ?: throw Util.missingProperty("hardwareId", "hardwareId", reader),
                event = event ?: throw Util.missingProperty("event", "event", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                data = data!!,
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = constructorRef
            // The synthetic signature is the six fields, then the int mask, then the marker
            // parameter that Kotlin adds for default arguments.
            val constructor: Constructor<EventJson> = localConstructorRef ?:
            EventJson::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor

            // Example: JSON without "data" leaves mask at -1, so the constructor ignores the 0.0
            // passed for data and stores NaN. The trailing null fills the marker slot.
            return constructor.newInstance(
                hardwareId ?: throw Util.missingProperty("hardwareId", "hardwareId", reader),
                event ?: throw Util.missingProperty("event", "event", reader),
                count ?: throw Util.missingProperty("count", "count", reader),
                data,
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventJson?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hardwareId")
        stringAdapter.toJson(writer, value_.hardwareId)
        writer.name("event")
        intAdapter.toJson(writer, value_.event)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        // Moshi's JsonWriter rejects NaN unless it is lenient, so an event that kept the default
        // data is written without "data", as it was read.
        if (!value_.data.isNaN()) {
            writer.name("data")
            doubleAdapter.toJson(writer, value_.data)
        }
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(EventJson): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EventJson").append(')') }
}
