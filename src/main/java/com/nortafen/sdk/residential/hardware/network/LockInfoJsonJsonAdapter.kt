/*
 * Converts between JSON objects and LockInfoJson with Moshi, reading nine string fields and one
 * double field, timeOffset. fromJson gathers each known key into a nullable local and builds the
 * result only after the whole object is consumed. A key that is explicitly null fails at once, and
 * a key that is absent fails after the object ends. toJson always writes all ten names in one
 * fixed order.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LockInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LockInfoJson>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must keep this exact order. For example, "zipcode" maps to 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "name", "brand",
            "description", "deviceCert", "hardwareCert", "sessionCert", "lockVersion", "timeOffset",
            "zipcode")

    /**
     * This one adapter serves all nine string fields. The "clientId" name only labels errors that
     * come from looking up the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "timeOffset")

    override fun fromJson(reader: JsonReader): LockInfoJson {
        reader.beginObject()
        var clientId: String? = null
        var name: String? = null
        var brand: String? = null
        var description: String? = null
        var deviceCert: String? = null
        var hardwareCert: String? = null
        var sessionCert: String? = null
        var lockVersion: String? = null
        var timeOffset: Double? = null
        var zipcode: String? = null
        while (reader.hasNext()) {
            // If a key appears more than once, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null fails here with a JsonDataException naming the field, rather than
                // being treated as missing.
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> deviceCert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCert", "deviceCert", reader)
                5 -> hardwareCert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardwareCert", "hardwareCert", reader)
                6 -> sessionCert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionCert", "sessionCert", reader)
                7 -> lockVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockVersion", "lockVersion", reader)
                8 -> timeOffset = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeOffset", "timeOffset", reader)
                9 -> zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode", "zipcode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing fields are checked only after the closing brace is read. A complete object with
        // one field absent therefore fails in the constructor call below.
        reader.endObject()
        // Every field is required, and the first null found throws a missing-property error for
        // that field.
        return LockInfoJson(
                clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                deviceCert = deviceCert ?: throw Util.missingProperty("deviceCert", "deviceCert", reader),
                hardwareCert = hardwareCert ?: throw Util.missingProperty("hardwareCert", "hardwareCert", reader),
                sessionCert = sessionCert ?: throw Util.missingProperty("sessionCert", "sessionCert", reader),
                lockVersion = lockVersion ?: throw Util.missingProperty("lockVersion", "lockVersion", reader),
                timeOffset = timeOffset ?: throw Util.missingProperty("timeOffset", "timeOffset", reader),
                zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader)
        )
    }

    /**
     * A null value throws NullPointerException, so callers that may pass null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LockInfoJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("deviceCert")
        stringAdapter.toJson(writer, value.deviceCert)
        writer.name("hardwareCert")
        stringAdapter.toJson(writer, value.hardwareCert)
        writer.name("sessionCert")
        stringAdapter.toJson(writer, value.sessionCert)
        writer.name("lockVersion")
        stringAdapter.toJson(writer, value.lockVersion)
        writer.name("timeOffset")
        doubleAdapter.toJson(writer, value.timeOffset)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value.zipcode)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 equals 21 characters for "GeneratedJsonAdapter(", plus 12 for
        // "LockInfoJson", plus 1 for ")".
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("LockInfoJson").append(')')
                .toString()
    }
}
