/*
 * Converts MessageData to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches keys against a fixed name table and hands each value to one of four typed
 * adapters, which are resolved from Moshi once at construction; toJson writes every key in a fixed
 * order. The name table and the when branches in fromJson must stay aligned by index.
 */
package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.nortafen.sdk.residential.network.common.model.DeviceState

class MessageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageData>() {
    /**
     * selectName returns the position of a key in this list, so "batteryChargeStatus" is 0 and
     * "deviceStates" is 10; adding or reordering names means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batteryChargeStatus",
            "batteryLevel", "boltState", "boltStateTime", "command", "communicationStatus",
            "historySequenceNumber", "lockId", "mainsPowerStatus", "sequenceNumber",
            "deviceStates")

    /**
     * Shared by all seven Int? properties; the boxed Integer type lets a JSON null decode to null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "batteryChargeStatus")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "boltStateTime")

    private val lockCommandAdapter: JsonAdapter<LockCommand?> =
            moshi.adapter(LockCommand::class.java, emptySet(), "command")

    /**
     * Built from a parameterized List<DeviceState> type so Moshi supplies a list adapter that
     * decodes each element as DeviceState rather than a raw List adapter.
     */
    private val deviceStateListAdapter: JsonAdapter<List<DeviceState>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeviceState::class.java),
            emptySet(), "deviceStates")

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): MessageData {
        // Each local starts null, so a key absent from the input leaves its property null; no
        // property is required.
        var batteryChargeStatus: Int? = null
        var batteryLevel: Int? = null
        var boltState: Int? = null
        var boltStateTime: String? = null
        var command: LockCommand? = null
        var communicationStatus: Int? = null
        var historySequenceNumber: Int? = null
        var lockId: String? = null
        var mainsPowerStatus: Int? = null
        var sequenceNumber: Int? = null
        var deviceStates: List<DeviceState>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, since each
            // branch simply assigns.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value must be skipped to keep the reader
                    // positioned at the next key.
                    reader.skipValue()
                }
                0 -> batteryChargeStatus = integerAdapter.fromJson(reader)
                1 -> batteryLevel = integerAdapter.fromJson(reader)
                2 -> boltState = integerAdapter.fromJson(reader)
                3 -> boltStateTime = stringAdapter.fromJson(reader)
                4 -> command = lockCommandAdapter.fromJson(reader)
                5 -> communicationStatus = integerAdapter.fromJson(reader)
                6 -> historySequenceNumber = integerAdapter.fromJson(reader)
                7 -> lockId = stringAdapter.fromJson(reader)
                8 -> mainsPowerStatus = integerAdapter.fromJson(reader)
                9 -> sequenceNumber = integerAdapter.fromJson(reader)
                10 -> deviceStates = deviceStateListAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for any
        // caller that reads further.
        reader.endObject()

        return MessageData(
             batteryChargeStatus = batteryChargeStatus,
             batteryLevel = batteryLevel,
             boltState = boltState,
             boltStateTime = boltStateTime,
             command = command,
             communicationStatus = communicationStatus,
             historySequenceNumber = historySequenceNumber,
             lockId = lockId,
             mainsPowerStatus = mainsPowerStatus,
             sequenceNumber = sequenceNumber,
             deviceStates = deviceStates)
    }

    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, value_: MessageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including ones whose value is null; whether those null entries
        // survive in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("batteryChargeStatus")
        integerAdapter.toJson(writer, value_.batteryChargeStatus)
        writer.name("batteryLevel")
        integerAdapter.toJson(writer, value_.batteryLevel)
        writer.name("boltState")
        integerAdapter.toJson(writer, value_.boltState)
        writer.name("boltStateTime")
        stringAdapter.toJson(writer, value_.boltStateTime)
        writer.name("command")
        lockCommandAdapter.toJson(writer, value_.command)
        writer.name("communicationStatus")
        integerAdapter.toJson(writer, value_.communicationStatus)
        writer.name("historySequenceNumber")
        integerAdapter.toJson(writer, value_.historySequenceNumber)
        writer.name("lockId")
        stringAdapter.toJson(writer, value_.lockId)
        writer.name("mainsPowerStatus")
        integerAdapter.toJson(writer, value_.mainsPowerStatus)
        writer.name("sequenceNumber")
        integerAdapter.toJson(writer, value_.sequenceNumber)
        writer.name("deviceStates")
        deviceStateListAdapter.toJson(writer, value_.deviceStates)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "MessageData"
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MessageData").append(')')
    }
}
