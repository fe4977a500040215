/*
 * Converts between JSON objects and EventsJson. Each event is read through a list adapter that
 * Moshi resolves for EventJson, which for a @JsonClass(generateAdapter = true) class is its
 * generated EventJsonJsonAdapter. Bit 0 of a mask tracks whether "events" appeared: if it did, the
 * ordinary constructor is used, and if not, the cached default-argument constructor supplies an
 * empty list. timezoneOffset and lockVersion are required and throw when they are absent or null.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsJson>() {
    /**
     * selectName indexes into this table, so the order here fixes branches 0 to 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events", "timezoneOffset",
        "lockVersion")

    private val eventsAdapter: JsonAdapter<List<EventJson>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, EventJson::class.java), emptySet(), "events")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "timezoneOffset")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "lockVersion")

    @Volatile
    private var constructorRef: Constructor<EventsJson>? = null

    override fun fromJson(reader: JsonReader): EventsJson {
        var events: List<EventJson>? = null
        var timezoneOffset: Double? = null
        var lockVersion: String? = null
        // Only bit 0, for events, is ever cleared. A value of -1 means the list keeps its
        // emptyList() default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    events = eventsAdapter.fromJson(reader)
                    if (events == null) {
                        // A literal null for events throws instead of falling back to the empty
                        // default. Only an absent key gets the default.
                        throw Util.unexpectedNull("events", "events", reader)
                    }
                    mask = mask and (0x00000001.inv())
                }
                1 -> {
                    timezoneOffset = doubleAdapter.fromJson(reader)
                    if (timezoneOffset == null) {
                        throw Util.unexpectedNull("timezoneOffset", "timezoneOffset", reader)
                    }
                }
                2 -> {
                    lockVersion = stringAdapter.fromJson(reader)
                    if (lockVersion == null) {
                        throw Util.unexpectedNull("lockVersion", "lockVersion", reader)
                    }
                }
            }
        }
        reader.endObject()
        // mask is -2 here only when events was read and checked non-null, so the cast below never
        // meets null.
        if (mask == 0x00000001.inv()) {
            return EventsJson(
                events = events as List<EventJson>,
                timezoneOffset = timezoneOffset ?: throw Util.missingProperty("timezoneOffset",
                    "timezoneOffset", reader),
                lockVersion = lockVersion ?: throw Util.missingProperty("lockVersion",
                    "lockVersion", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = constructorRef
            // The parameters are the three fields, the int mask and Kotlin's default-argument
            // marker. The reflective lookup runs only while the cache is empty.
            val constructor: Constructor<EventsJson> = localConstructorRef ?:
            EventsJson::class.java.getDeclaredConstructor(List::class.java, Double::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor

            // With events absent, mask -1 marks parameter 0 as defaulted, so the null passed for
            // it is replaced by emptyList().
            return constructor.newInstance(
                events,
                timezoneOffset ?: throw Util.missingProperty("timezoneOffset", "timezoneOffset",
                    reader),
                lockVersion ?: throw Util.missingProperty("lockVersion", "lockVersion", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventsJson?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("events")
        // The list is always written, so an empty batch appears as [] rather than being left out.
        eventsAdapter.toJson(writer, value_.events)
        writer.name("timezoneOffset")
        doubleAdapter.toJson(writer, value_.timezoneOffset)
        writer.name("lockVersion")
        stringAdapter.toJson(writer, value_.lockVersion)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(EventsJson): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EventsJson").append(')') }
}
