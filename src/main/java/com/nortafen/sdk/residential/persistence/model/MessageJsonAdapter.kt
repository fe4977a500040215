/*
 * Converts Message, which pairs a MessageData payload with hmac, messageType and messageLength
 * fields, to and from JSON with Moshi's streaming API. Only messageType is required: a null or
 * absent value fails the read, while hmac, messageLength and messageData may be missing. The
 * nested payload goes through the MessageData adapter that Moshi resolves, so it follows
 * MessageDataJsonAdapter's rules.
 */
package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * The when branches in fromJson rely on this index order: 0 is hmac and 3 is messageData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hmac",
            "messageType", "messageLength", "messageData")

    private val hmacAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "hmac")

    /**
     * Declared non-null, yet its result is still checked in fromJson, because a JSON null comes
     * back from here as a null String.
     */
    private val messageTypeAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "messageType")

    private val messageLengthAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "messageLength")

    private val messageDataAdapter: JsonAdapter<MessageData?> =
            moshi.adapter(MessageData::class.java, emptySet(), "messageData")

    override fun fromJson(reader: JsonReader): Message {
        var hmac: String? = null
        var messageType: String? = null
        var messageLength: Int? = null
        var messageData: MessageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hmac = hmacAdapter.fromJson(reader)
                // A literal null, as in {"messageType":null}, throws at once as an unexpected
                // null.
                1 -> messageType = messageTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageType", "messageType", reader)
                2 -> messageLength = messageLengthAdapter.fromJson(reader)
                3 -> messageData = messageDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing messageType, as in {} or {"hmac":"x"}, only shows up here and throws a
        // missing-property error after the whole object has been read.
        return Message(
             hmac = hmac,
             messageType = messageType ?: throw Util.missingProperty("messageType", "messageType",
                     reader),
             messageLength = messageLength,
             messageData = messageData)
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hmac")
        hmacAdapter.toJson(writer, value_.hmac)
        writer.name("messageType")
        messageTypeAdapter.toJson(writer, value_.messageType)
        writer.name("messageLength")
        messageLengthAdapter.toJson(writer, value_.messageLength)
        writer.name("messageData")
        messageDataAdapter.toJson(writer, value_.messageData)
        writer.endObject()
    }

    /**
     * 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Message" and 1 for ')'.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')')
    }
}
