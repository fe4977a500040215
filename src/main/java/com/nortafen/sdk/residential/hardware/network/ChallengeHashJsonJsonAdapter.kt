/*
 * Reads and writes ChallengeHashJson as a JSON object with the single key challengeHash. A bit
 * mask records whether the key was read, which chooses between the direct constructor and a cached
 * reflective one that fills in the default.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeHashJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChallengeHashJson>() {
    /**
     * Index 0 from selectName means challengeHash; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challengeHash")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "challengeHash")

    /**
     * The lookup is repeatable, so concurrent first calls only duplicate work.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeHashJson>? = null

    override fun fromJson(reader: JsonReader): ChallengeHashJson {
        reader.beginObject()
        var challengeHash: String? = null
        // Bit 0 stays set until challengeHash is read; a duplicate key overwrites the value and
        // clears the bit again.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the String adapter becomes the exception from
                    // Util.unexpectedNull.
                    challengeHash = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("challengeHash", "challengeHash", reader)
                    // Clear bit 0: the property was present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -2 only when bit 0 was cleared, so challengeHash is non-null at this point.
        return if (mask0 == 0xfffffffe.toInt()) {
            ChallengeHashJson(
                challengeHash = challengeHash!!
            )
        } else {
            // Missing property: let the synthetic defaults constructor fill it in
            val localConstructor: Constructor<ChallengeHashJson> = this.constructorRef ?:
                    ChallengeHashJson::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // For {} the mask is -1, so the constructor ignores the null passed and uses the
            // declared default.
            localConstructor.newInstance(
                challengeHash,
                mask0,
                null
            )
        }
    }

    /**
     * The null check throws instead of writing JSON null; nullSafe() is the route for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeHashJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeHash")
        stringAdapter.toJson(writer, value.challengeHash)
        writer.endObject()
    }

    /**
     * The capacity of 39 equals 21 for "GeneratedJsonAdapter(" plus 17 for the class name plus 1
     * for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChallengeHashJson").append(')')
    }
}
