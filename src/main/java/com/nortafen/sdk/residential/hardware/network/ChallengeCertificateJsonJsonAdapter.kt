/*
 * Reads and writes ChallengeCertificateJson as a one-key JSON object. fromJson tracks in mask0
 * whether the key appeared, then uses either the plain constructor or a cached reflective one that
 * applies the Kotlin default.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeCertificateJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChallengeCertificateJson>() {
    /**
     * selectName returns 0 for challengeCertificate and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challengeCertificate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "challengeCertificate")

    /**
     * A race on first use only repeats the lookup; the later write replaces an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeCertificateJson>? = null

    override fun fromJson(reader: JsonReader): ChallengeCertificateJson {
        reader.beginObject()
        var challengeCertificate: String? = null
        // All bits start set; reading the key twice keeps the last value and clears the same bit
        // again.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    challengeCertificate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("challengeCertificate", "challengeCertificate", reader)
                    // Clear bit 0: the property was present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // For example, "extra" in {"challengeCertificate":"a","extra":1} is skipped
                    // along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so a match means the key was read and the non-null
        // assertion holds.
        return if (mask0 == 0xfffffffe.toInt()) {
            ChallengeCertificateJson(
                challengeCertificate = challengeCertificate!!
            )
        } else {
            // Missing property: let the synthetic defaults constructor fill it in
            val localConstructor: Constructor<ChallengeCertificateJson> = this.constructorRef ?:
                    ChallengeCertificateJson::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // If the key was absent, mask0 is still -1, so the constructor ignores the null passed
            // and uses the default.
            localConstructor.newInstance(
                challengeCertificate,
                mask0,
                null
            )
        }
    }

    /**
     * Writing a null value throws, so a caller that must write null has to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ChallengeCertificateJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeCertificate")
        stringAdapter.toJson(writer, value.challengeCertificate)
        writer.endObject()
    }

    /**
     * The capacity of 46 is exact: 21 characters for "GeneratedJsonAdapter(", 24 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChallengeCertificateJson").append(')')
    }
}
