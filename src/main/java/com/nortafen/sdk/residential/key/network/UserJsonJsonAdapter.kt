/*
 * Converts between UserJson and a JSON object with id, username and profile, honouring the
 * defaults UserJson declares for the last two. fromJson clears one bit of an integer mask for each
 * defaulted property it reads. When both defaulted properties are present, it calls the ordinary
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor with the mask; that
 * constructor is looked up by reflection once and cached. toJson writes all three properties
 * unconditionally.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.nortafen.sdk.residential.auth.network.ProfileJson
import java.lang.reflect.Constructor

class UserJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "profile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val profileJsonAdapter: JsonAdapter<ProfileJson> = moshi.adapter(ProfileJson::class.java,
            emptySet(), "profile")

    /**
     * Filled on the first call that takes the defaults path. Volatile makes a constructor stored
     * by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UserJson>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UserJson {
        // Bits of parameters with defaults that were present in the JSON are cleared.
        var mask0 = -1
        var id: String? = null
        var username: String? = null
        var profile: ProfileJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    username = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("username", "username", reader)
                    // Bit 1 is username's parameter position. Clearing it marks username as
                    // supplied, so the defaults constructor keeps the value.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    profile = profileJsonAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("profile", "profile", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bits 1 and 2 subtracts 2 and 4, which gives
        // -7. So this branch runs only when both defaulted properties appeared, and the casts
        // below never see null.
        if (mask0 == -7) {
            // All parameters with defaults were present.
            return UserJson(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    username = username as String,
                    profile = profile as ProfileJson
            )
        }
        // Let the synthetic constructor fill in the missing defaults.
        val localConstructor: Constructor<UserJson> = this.constructorRef
                ?: UserJson::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, ProfileJson::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each bit still set in mask0 makes the constructor use that parameter's default and
        // ignore the null passed for it. The trailing null fills the DefaultConstructorMarker
        // slot. For example, JSON with only id leaves mask0 at -1, so both defaults apply.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                username,
                profile,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("profile")
        profileJsonAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
