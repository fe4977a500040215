/*
 * Reads and writes RpuCommand JSON through Moshi. Field names are matched by index against a fixed
 * options table, and each value goes to an adapter built once per instance. Reading requires
 * "command", leaves a missing "deviceStates" as null and skips unknown keys. Writing emits both
 * names in a fixed order.
 */
package com.nortafen.sdk.residential.network.rpu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.nortafen.sdk.residential.network.common.model.DeviceState

class RpuCommandJsonAdapter(moshi: Moshi) : JsonAdapter<RpuCommand>() {
    /**
     * The order is a contract with fromJson: selectName returns 0 for "command" and 1 for
     * "deviceStates", and the when branches below depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("command", "deviceStates")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "command")

    private val listOfDeviceStateAdapter: JsonAdapter<List<DeviceState>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeviceState::class.java), emptySet(),
            "deviceStates")

    override fun fromJson(reader: JsonReader): RpuCommand {
        var command: Int? = null
        var deviceStates: List<DeviceState>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for command fails here with an unexpected-null error, so
                // it is never mistaken for an absent key.
                0 -> command = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("command", "command", reader)
                1 -> deviceStates = listOfDeviceStateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If command is still null here, the key never appeared; for example {"deviceStates":[]}
        // throws a missing-property error rather than building an object.
        return RpuCommand(command ?: throw Util.missingProperty("command", "command", reader), deviceStates)
    }

    override fun toJson(writer: JsonWriter, value: RpuCommand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command")
        intAdapter.toJson(writer, value.command)
        writer.name("deviceStates")
        listOfDeviceStateAdapter.toJson(writer, value.deviceStates)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RpuCommand").append(')')
    }
}
