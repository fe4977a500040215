/*
 * Converts AuthenticationResponseJson to and from JSON. It hands each of the three nested objects
 * to an adapter that Moshi resolves for that type. fromJson accepts the fields in any order and
 * skips unknown names. It throws if a field is explicitly null, and it also throws once the object
 * ends if a field never appeared, because no property has a default. toJson writes all three
 * fields in a fixed order.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationResponseJson>() {
  /**
   * The position of each name is the index that selectName returns to the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authentication", "profile",
      "account")

  /**
   * The nested adapters are resolved once, when this adapter is built, and then reused for every
   * read and write.
   */
  private val authenticationAdapter: JsonAdapter<AuthenticationJson> =
      moshi.adapter(AuthenticationJson::class.java, emptySet(), "authentication")

  private val profileAdapter: JsonAdapter<ProfileJson> = moshi.adapter(ProfileJson::class.java,
      emptySet(), "profile")

  private val accountAdapter: JsonAdapter<AccountJson> = moshi.adapter(AccountJson::class.java,
      emptySet(), "account")

  override fun fromJson(reader: JsonReader): AuthenticationResponseJson {
    var authentication: AuthenticationJson? = null
    var profile: ProfileJson? = null
    var account: AccountJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised names are skipped together with their whole value, including any nested
          // objects.
          reader.skipName()
          reader.skipValue()
        }
        // A nested adapter returning null, as it does for a JSON null, is reported as an
        // unexpected null for that field.
        0 -> authentication = authenticationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authentication", "authentication", reader)
        1 -> profile = profileAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profile", "profile", reader)
        2 -> account = accountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("account", "account", reader)
      }
    }
    reader.endObject()
    // Any field still null at this point was absent from the object, so missingProperty is thrown
    // for the first one found.
    return AuthenticationResponseJson(
        authentication = authentication ?:
            throw Util.missingProperty("authentication", "authentication", reader),
        profile = profile ?:
            throw Util.missingProperty("profile", "profile", reader),
        account = account ?:
            throw Util.missingProperty("account", "account", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticationResponseJson?) {
    if (value_ == null) {
      // Null values are refused rather than written; callers must wrap the adapter with nullSafe
      // to allow them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authentication")
    authenticationAdapter.toJson(writer, value_.authentication)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.name("account")
    accountAdapter.toJson(writer, value_.account)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AuthenticationResponseJson").append(')')
    }
}
