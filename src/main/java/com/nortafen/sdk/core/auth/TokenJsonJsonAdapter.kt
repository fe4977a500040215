/*
 * Converts TokenJson to and from JSON using the names access_token, expires_in and refresh_token.
 * fromJson matches each incoming name against a prebuilt options table and reads values through
 * shared String and Long adapters. Unknown names are skipped, and all three fields must be present
 * and non-null. toJson writes the three fields back in a fixed order.
 */
package com.nortafen.sdk.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenJson>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "expires_in", "refresh_token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")
    /**
     * javaPrimitiveType requests the adapter for primitive long rather than boxed Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresIn")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenJson").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenJson {
        var accessToken: String? = null
        var expiresIn: Long? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice overwrites the earlier value, since each match simply
            // reassigns its local.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while a field that is absent altogether
                // is caught after the loop.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessToken",
                    "access_token", reader
                )

                1 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresIn",
                    "expires_in", reader
                )

                2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken",
                    "refresh_token", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null at this point never appeared in the object, so a missing-property
        // error is raised.
        return TokenJson(
            accessToken = accessToken
                ?: throw Util.missingProperty("accessToken", "access_token", reader),
            expiresIn = expiresIn
                ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken
                ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: TokenJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
