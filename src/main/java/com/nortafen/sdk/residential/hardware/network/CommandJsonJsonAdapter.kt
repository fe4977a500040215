/*
 * Reads and writes CommandJson as a JSON object with the single integer key command. fromJson
 * clears bit 0 of mask0 on reading the key. A cleared bit selects the plain constructor; otherwise
 * a cached reflective constructor applies the default.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommandJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CommandJson>() {
    /**
     * selectName gives 0 for command and -1 for other keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("command")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "command")

    /**
     * Set after the first lookup; a race on first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommandJson>? = null

    override fun fromJson(reader: JsonReader): CommandJson {
        // This starts at 0 rather than null because the reflective constructor's first parameter
        // is a primitive int, which cannot take null.
        var command: Int? = 0
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null reaching here is reported through Util.unexpectedNull with the
                    // property and key names.
                    command = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("command",
                            "command", reader)
                    // Clear bit 0: the property was present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped with their values; for example {"command":1,"x":2}
                    // parses as command 1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A match with -2 means command was read, so the non-null assertion holds.
        return if (mask0 == 0xfffffffe.toInt()) {
            CommandJson(
                command = command!!
            )
        } else {
            // Missing property: let the synthetic defaults constructor fill it in
            val localConstructor: Constructor<CommandJson> = this.constructorRef ?:
                    CommandJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // For {} the 0 passed is ignored because bit 0 tells the constructor to use the
            // declared default.
            localConstructor.newInstance(
                command,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value: CommandJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command")
        intAdapter.toJson(writer, value.command)
        writer.endObject()
    }

    /**
     * The capacity of 33 is 21 for "GeneratedJsonAdapter(" plus 11 for the class name plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CommandJson").append(')')
    }
}
