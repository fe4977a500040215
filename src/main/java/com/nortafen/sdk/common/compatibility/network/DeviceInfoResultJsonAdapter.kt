/*
 * Converts DeviceInfoResult to and from a JSON object holding a "success" boolean and an optional
 * "info" object, delegating each field to its own Moshi adapter. Reading matches key names by
 * index against a fixed options table, skips unknown keys and requires "success". Writing always
 * emits both keys, including "info" when it is null.
 */
package com.nortafen.sdk.common.compatibility.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class DeviceInfoResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfoResult>() {

    /**
     * The order here sets the indexes: selectName returns 0 for "success", 1 for "info" and -1 for
     * anything else, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "info")

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "success"
    )

    private val infoAdapter: JsonAdapter<DeviceInfo?> = moshi.adapter(
        DeviceInfo::class.java, emptySet(),
        "info"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeviceInfoResult {
        var success: Boolean? = null
        var info: DeviceInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = successAdapter.fromJson(reader)
                    // This catches an explicit JSON null for "success". An absent key is caught
                    // separately when the result is built at the return.
                    if (success == null) throw Util.unexpectedNull(
                        "success", "success",
                        reader
                    )
                }
                1 -> info = infoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceInfoResult(success ?: throw Util.missingProperty("success", "success", reader),
            info
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DeviceInfoResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("info")
        infoAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceInfoResult)"
    }
}
