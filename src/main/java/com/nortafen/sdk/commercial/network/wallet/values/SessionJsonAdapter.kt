/*
 * Reads and writes a Session as a JSON object whose snake_case keys map one-to-one onto its eight
 * properties. A shared nullable String adapter handles the seven text fields and an Int adapter
 * handles time_offset, both obtained once from the Moshi instance at construction. Reading
 * collects values into locals and builds the Session only after the object closes; writing emits
 * every key in a fixed order.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Session>() {

    /**
     * The position of each name here is the index selectName returns, so this list must stay
     * aligned with the when branches in fromJson; for example, time_offset sits at position 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "hardware_certificate",
    "device_certificate", "current_firmware_version", "session_certificate", "zipcode",
    "time_offset", "organization_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
    emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Integer.TYPE, emptySet(),
    "timeOffset")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Session" + ")"

    override fun fromJson(reader: JsonReader): Session {
        // Every field starts null so that a key missing from the JSON leaves the matching Session
        // property null; if a key appears twice, the later value overwrites the earlier one.
        var name: String? = null
        var hardwareCertificate: String? = null
        var deviceCertificate: String? = null
        var firmwareVersion: String? = null
        var sessionCertificate: String? = null
        var zipcode: String? = null
        var timeOffset: Int? = null
        var organizationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> hardwareCertificate = nullableStringAdapter.fromJson(reader)
                2 -> deviceCertificate = nullableStringAdapter.fromJson(reader)
                3 -> firmwareVersion = nullableStringAdapter.fromJson(reader)
                4 -> sessionCertificate = nullableStringAdapter.fromJson(reader)
                5 -> zipcode = nullableStringAdapter.fromJson(reader)
                // time_offset is the only required field, so an explicit JSON null is rejected
                // here rather than stored.
                6 -> timeOffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeOffset",
                "time_offset", reader)
                7 -> organizationId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no time_offset key fails here, after endObject, with a missing-property
        // error.
        return Session(
            name = name,
            hardwareCertificate = hardwareCertificate,
            deviceCertificate = deviceCertificate,
            firmwareVersion = firmwareVersion,
            sessionCertificate = sessionCertificate,
            zipcode = zipcode,
            timeOffset = timeOffset ?: throw Util.missingProperty("timeOffset", "time_offset",
            reader),
            organizationId = organizationId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Session?) {
        // Null sessions are refused; callers that need to write null must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("hardware_certificate")
        nullableStringAdapter.toJson(writer, value_.hardwareCertificate)
        writer.name("device_certificate")
        nullableStringAdapter.toJson(writer, value_.deviceCertificate)
        writer.name("current_firmware_version")
        nullableStringAdapter.toJson(writer, value_.firmwareVersion)
        writer.name("session_certificate")
        nullableStringAdapter.toJson(writer, value_.sessionCertificate)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("time_offset")
        intAdapter.toJson(writer, value_.timeOffset)
        writer.name("organization_id")
        nullableStringAdapter.toJson(writer, value_.organizationId)
        writer.endObject()
    }
}
