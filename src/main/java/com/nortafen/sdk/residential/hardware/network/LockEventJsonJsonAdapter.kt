/*
 * Converts LockEventJson values to and from JSON objects that hold six string fields, using Moshi.
 * fromJson reads keys in any order into local variables and uses a bit mask to record whether
 * receiver was seen. It then builds the object either directly or through the Kotlin
 * default-argument constructor, which is found by reflection and cached in constructorRef. toJson
 * writes every field back in a fixed order, storing eventType under the key "event".
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LockEventJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LockEventJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "event", "performer", "receiver",
            "target", "timeStamp")

    /**
     * One String adapter serves all six fields; it returns null for a JSON null, and each read
     * turns that into a JsonDataException.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<LockEventJson>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LockEventJson").append(')')
    }

    override fun fromJson(reader: JsonReader): LockEventJson {
        reader.beginObject()
        // All bits set means every defaultable parameter is still unfilled; only bit 3 (0x8), the
        // fourth parameter receiver, is ever cleared.
        var mask0 = -1
        var id: String? = null
        var eventType: String? = null
        var performer: String? = null
        var receiver: String? = null
        var target: String? = null
        var timeStamp: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "event",
                        reader)
                2 -> performer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("performer", "performer",
                        reader)
                3 -> {
                    receiver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiver_", "receiver",
                            reader)
                    // Clear the bit of the defaulted receiver parameter.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
                5 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp",
                        reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with receiver present the mask becomes 0xfffffff7 and the plain constructor is
        // used; without it the mask stays -1, so bit 3 tells the synthetic constructor to apply
        // receiver's default.
        if (mask0 == 0xfffffff7.toInt()) {
            return LockEventJson(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    eventType ?: throw Util.missingProperty("eventType", "event", reader),
                    performer ?: throw Util.missingProperty("performer", "performer", reader),
                    receiver ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    target ?: throw Util.missingProperty("target", "target", reader),
                    timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader))
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: LockEventJson::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing required field still throws here; receiver may be null because its set bit
            // in mask0 makes the constructor ignore the passed value.
            return constructorRef.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    eventType ?: throw Util.missingProperty("eventType", "event", reader),
                    performer ?: throw Util.missingProperty("performer", "performer", reader),
                    receiver,
                    target ?: throw Util.missingProperty("target", "target", reader),
                    timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LockEventJson?) {
        // Null values are rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("event")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("performer")
        stringAdapter.toJson(writer, value_.performer)
        writer.name("receiver")
        stringAdapter.toJson(writer, value_.receiver)
        writer.name("target")
        stringAdapter.toJson(writer, value_.target)
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.endObject()
    } }
