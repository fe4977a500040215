/*
 * Converts LockCommand to and from JSON with delegate adapters that Moshi supplies at
 * construction. fromJson reads each known key into a nullable local variable. It builds the
 * LockCommand only after the object ends, and throws if a required key never appeared. toJson
 * writes all seven keys in a fixed order.
 */
package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LockCommandJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LockCommand>() {
    /**
     * The positions in this list are the indices that selectName returns in fromJson, 0 for "id"
     * through 6 for "userId". Reordering it without changing the when branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "type",
            "created",
            "completionTime",
            "status",
            "cancelReason",
            "userId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Primitive int adapter for the required type and status fields. cancelReason uses the boxed,
     * nullable adapter below, so a JSON null there parses to null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "completionTime")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(),
            "cancelReason")

    override fun toString(): String = "GeneratedJsonAdapter(LockCommand)"

    /**
     * If a key appears twice, the later value overwrites the earlier one. An explicit JSON null
     * for a required key throws unexpectedNull at once. A key that is absent is caught only after
     * endObject, by missingProperty. For example, {"id":"a","type":1} fails on "created".
     */
    override fun fromJson(reader: JsonReader): LockCommand {
        var id: String? = null
        var type: Int? = null
        var created: String? = null
        var completionTime: String? = null
        var status: Int? = null
        var cancelReason: Int? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                2 -> created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                        "created", reader)
                3 -> completionTime = nullableStringAdapter.fromJson(reader)
                4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                5 -> cancelReason = nullableIntAdapter.fromJson(reader)
                6 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // At this point every required local variable must be non-null, or missingProperty names
        // the first missing one in the order checked here.
        return LockCommand(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                completionTime = completionTime,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                cancelReason = cancelReason,
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    /**
     * A null command throws, as the message in the exception states. completionTime and
     * cancelReason go through nullable adapters, so whether a null is written out or dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LockCommand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("completionTime")
        nullableStringAdapter.toJson(writer, value_.completionTime)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("cancelReason")
        nullableIntAdapter.toJson(writer, value_.cancelReason)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
