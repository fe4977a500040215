/*
 * Converts between the Stats model and a JSON object with twelve named properties, ten integers
 * and two strings. fromJson walks the object once, matching each name to an index in the options
 * table and keeping each value in a local nullable slot. Stats is built only after endObject, and
 * the build fails if any required property never appeared. toJson writes every property back in
 * one fixed order through three delegate adapters, which are fetched from Moshi once at
 * construction. No per-call state lives in the adapter's own fields.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatsJsonAdapter(moshi: Moshi) : JsonAdapter<Stats>() {

    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson; inserting a name shifts every later index. Names
     * must match exactly, so a key with different case lands in the unknown-name branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activePermissions",
            "openPermissions", "disabledPermissions", "pendingPermissions",
            "revokedPermissions", "rejectedPermissions", "totalKeyCount",
            "availableKeyCount", "maxKeyCount", "remainingKeyCount", "lastAccessed",
            "lastAccessedUser")

    /**
     * One Int adapter serves all ten count properties; the name argument is just the first
     * property that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "activePermissions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "lastAccessed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastAccessedUser")

    /**
     * A capacity of 27 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 5 for Stats and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Stats").append(')')
    }

    /**
     * Reads one JSON object. A property seen twice keeps its last value. An explicit JSON null for
     * any property except lastAccessedUser fails at once, instead of reaching the missing-property
     * check.
     */
    override fun fromJson(reader: JsonReader): Stats {
        // Null in these locals means the property has not been seen; the final constructor call is
        // what turns that into an error.
        var activePermissions: Int? = null
        var openPermissions: Int? = null
        var disabledPermissions: Int? = null
        var pendingPermissions: Int? = null
        var revokedPermissions: Int? = null
        var rejectedPermissions: Int? = null
        var totalKeyCount: Int? = null
        var availableKeyCount: Int? = null
        var maxKeyCount: Int? = null
        var remainingKeyCount: Int? = null
        var lastAccessed: String? = null
        var lastAccessedUser: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activePermissions = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("activePermissions", "activePermissions",
                                    reader)
                }
                1 -> {
                    openPermissions = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("openPermissions", "openPermissions", reader)
                }
                2 -> {
                    disabledPermissions = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull(
                            "disabledPermissions", "disabledPermissions", reader)
                }
                3 -> {
                    pendingPermissions = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pendingPermissions", "pendingPermissions",
                                    reader)
                }
                4 -> {
                    revokedPermissions = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("revokedPermissions", "revokedPermissions",
                                    reader)
                }
                5 -> {
                    rejectedPermissions = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("rejectedPermissions", "rejectedPermissions",
                                    reader)
                }
                6 -> {
                    totalKeyCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalKeyCount", "totalKeyCount", reader)
                }
                7 -> {
                    availableKeyCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("availableKeyCount", "availableKeyCount", reader)
                }
                8 -> {
                    maxKeyCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("maxKeyCount", "maxKeyCount", reader)
                }
                9 -> {
                    remainingKeyCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("remainingKeyCount", "remainingKeyCount", reader)
                }
                10 -> {
                    lastAccessed = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastAccessed", "lastAccessed", reader)
                }
                11 -> {
                    // There is no null check here, so JSON null is accepted and a later null
                    // overwrites an earlier string.
                    lastAccessedUser = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the caller's reader just past this object.
        reader.endObject()
        // Required properties are checked only here, in argument order, so the first absent one is
        // the one reported. For example, an object lacking both totalKeyCount and maxKeyCount
        // fails naming totalKeyCount.
        return Stats(
                activePermissions = activePermissions ?: throw
                        Util.missingProperty("activePermissions", "activePermissions",
                                reader),
                openPermissions = openPermissions ?: throw
                        Util.missingProperty("openPermissions", "openPermissions", reader),
                disabledPermissions = disabledPermissions ?: throw
                        Util.missingProperty("disabledPermissions", "disabledPermissions",
                                reader),
                pendingPermissions = pendingPermissions ?: throw
                        Util.missingProperty("pendingPermissions", "pendingPermissions",
                                reader),
                revokedPermissions = revokedPermissions ?: throw
                        Util.missingProperty("revokedPermissions", "revokedPermissions",
                                reader),
                rejectedPermissions = rejectedPermissions ?: throw
                        Util.missingProperty("rejectedPermissions", "rejectedPermissions",
                                reader),
                totalKeyCount = totalKeyCount ?: throw
                        Util.missingProperty("totalKeyCount", "totalKeyCount", reader),
                availableKeyCount = availableKeyCount ?: throw
                        Util.missingProperty("availableKeyCount", "availableKeyCount", reader),
                maxKeyCount = maxKeyCount ?: throw
                        Util.missingProperty("maxKeyCount", "maxKeyCount", reader),
                remainingKeyCount = remainingKeyCount ?: throw
                        Util.missingProperty("remainingKeyCount", "remainingKeyCount", reader),
                lastAccessed = lastAccessed ?: throw
                        Util.missingProperty("lastAccessed", "lastAccessed", reader),
                lastAccessedUser = lastAccessedUser
        )
    }

    /**
     * Writes all twelve names in the order of the options table. A null value_ is refused outright
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Stats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activePermissions")
        intAdapter.toJson(writer, value_.activePermissions)
        writer.name("openPermissions")
        intAdapter.toJson(writer, value_.openPermissions)
        writer.name("disabledPermissions")
        intAdapter.toJson(writer, value_.disabledPermissions)
        writer.name("pendingPermissions")
        intAdapter.toJson(writer, value_.pendingPermissions)
        writer.name("revokedPermissions")
        intAdapter.toJson(writer, value_.revokedPermissions)
        writer.name("rejectedPermissions")
        intAdapter.toJson(writer, value_.rejectedPermissions)
        writer.name("totalKeyCount")
        intAdapter.toJson(writer, value_.totalKeyCount)
        writer.name("availableKeyCount")
        intAdapter.toJson(writer, value_.availableKeyCount)
        writer.name("maxKeyCount")
        intAdapter.toJson(writer, value_.maxKeyCount)
        writer.name("remainingKeyCount")
        intAdapter.toJson(writer, value_.remainingKeyCount)
        writer.name("lastAccessed")
        stringAdapter.toJson(writer, value_.lastAccessed)
        writer.name("lastAccessedUser")
        // lastAccessedUser goes through the nullable adapter, so a null value is passed to the
        // writer rather than rejected.
        nullableStringAdapter.toJson(writer, value_.lastAccessedUser)
        writer.endObject()
    }
}
