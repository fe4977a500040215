/*
 * Reads and writes DeviceInfo JSON with Moshi. fromJson walks the object key by key, hands each
 * value to a per-type adapter, and records in a bit mask which optional keys appeared. When any of
 * those keys is missing, it calls the Kotlin defaults constructor through reflection, so absent
 * fields take their declared defaults. toJson writes the four keys in a fixed order.
 */
package com.nortafen.sdk.common.compatibility.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.nortafen.sdk.common.compatibility.model.DeviceLimitation
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfo>() {
    /**
     * The order here sets the indices that selectName returns: 0 for buildModelSubstring through 3
     * for limitations, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buildModelSubstring",
            "antennaOffset", "responseMtuMaxBytes", "limitations")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "buildModelSubstring")

    /**
     * Shared by antennaOffset and responseMtuMaxBytes.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "antennaOffset")

    private val nullableListOfDeviceLimitationAdapter:
            JsonAdapter<List<DeviceLimitation>?> =
            moshi.adapter<List<DeviceLimitation>?>(Types.newParameterizedType(List::class.java,
                    DeviceLimitation::class.java), emptySet(), "deviceLimitations")

    /**
     * Holds the defaults constructor, looked up once and then cached; it is volatile so that a
     * reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var buildModelSubstring: String? = null
        var antennaOffset: Int? = null

        var responseMtuMaxBytes: Int? = null
        var deviceLimitations: List<DeviceLimitation>? = null
        // Starts with all bits set. Bits 1, 2 and 3 are cleared when antennaOffset,
        // responseMtuMaxBytes or limitations is read. Bit 0 stays set because buildModelSubstring
        // has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> buildModelSubstring = stringAdapter.fromJson(reader)
                1 -> {
                    antennaOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    responseMtuMaxBytes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    deviceLimitations = nullableListOfDeviceLimitationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 means bits 1 to 3 are all cleared, so every optional key appeared and the
        // plain constructor is enough. For example, JSON with only antennaOffset leaves
        // 0xFFFFFFFD, which takes the reflective path.
        return if (mask0 == 0xFFFFFFF1.toInt()) {
            // All parameters present with expected optionality, let's construct the instance
            DeviceInfo(buildModelSubstring = buildModelSubstring,
                    antennaOffset = antennaOffset, responseMtuMaxBytes = responseMtuMaxBytes,
                    deviceLimitations = deviceLimitations)
        } else {
            // The parameter types mirror the synthetic constructor: the four fields, then an int
            // mask, then the marker type.
            val localConstructor: Constructor<DeviceInfo> = this.constructorRef ?:
                DeviceInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters take their defaults; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(buildModelSubstring, antennaOffset, responseMtuMaxBytes,
                    deviceLimitations, mask0, null)
        }
    }

    /**
     * A null value has to be handled by wrapping the adapter with nullSafe(). Each property is
     * written through the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buildModelSubstring")
        stringAdapter.toJson(writer, value_.buildModelSubstring)
        writer.name("antennaOffset")
        nullableIntAdapter.toJson(writer, value_.antennaOffset)
        writer.name("responseMtuMaxBytes")
        nullableIntAdapter.toJson(writer, value_.responseMtuMaxBytes)
        writer.name("limitations")
        nullableListOfDeviceLimitationAdapter.toJson(writer, value_.deviceLimitations)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
    }
}
