/*
 * Converts Authentication to and from a JSON object, passing each value to a child adapter taken
 * from the Moshi instance at construction. fromJson accepts keys in any order and keeps each value
 * in a local nullable variable. It builds the object only after the closing brace, and only if all
 * five keys were found. toJson writes the same five keys in a fixed order.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.nortafen.sdk.commercial.network.values.GsonAutoValueAdmin
import com.nortafen.sdk.commercial.network.values.GsonAutoValueUser

/**
 * Moshi adapter for [Authentication]; the `admin` property is stored under the JSON name "dealer".
 */
class AuthenticationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authentication>() {
  /**
   * The position of each name here is the branch number in fromJson: 0 is id, 3 is dealer and 4 is
   * user, so reordering this list without the when branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "shared_secret", "certificate", "dealer", "user")

  /**
   * This one String adapter serves id, sharedSecret and certificate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val gsonAutoValueAdminAdapter: JsonAdapter<GsonAutoValueAdmin> =
      moshi.adapter(GsonAutoValueAdmin::class.java, emptySet(), "admin")

  private val gsonAutoValueUserAdapter: JsonAdapter<GsonAutoValueUser> =
      moshi.adapter(GsonAutoValueUser::class.java, emptySet(), "user")

  override fun toString(): String = "GeneratedJsonAdapter(Authentication)"

  override fun fromJson(reader: JsonReader): Authentication {
    var id: String? = null
    var sharedSecret: String? = null
    var certificate: String? = null
    var admin: GsonAutoValueAdmin? = null
    var user: GsonAutoValueUser? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null throws here at once, separately from the
        // missing-key check at the end.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sharedSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedSecret",
            "shared_secret", reader)
        2 -> certificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificate",
            "certificate", reader)
        3 -> admin = gsonAutoValueAdminAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admin",
            "dealer", reader)
        4 -> user = gsonAutoValueUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // whole value, nested or not, are skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A repeated key keeps its last value, and any absent key throws here; for example, an object
    // with only id and user fails on shared_secret.
    return Authentication(id = id ?: throw Util.missingProperty("id", "id", reader),
        sharedSecret = sharedSecret ?: throw Util.missingProperty("sharedSecret", "shared_secret",
            reader), certificate = certificate ?: throw Util.missingProperty("certificate",
          "certificate", reader), admin = admin ?: throw Util.missingProperty("admin", "dealer",
          reader), user = user ?: throw Util.missingProperty("user", "user", reader))
  }

  override fun toJson(
    writer: JsonWriter,
    value_: Authentication?
  ) {
    // Null cannot be written directly; a caller that must write null wraps this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("shared_secret")
    stringAdapter.toJson(writer, value_.sharedSecret)

    writer.name("certificate")
    stringAdapter.toJson(writer, value_.certificate)

    writer.name("dealer")
    gsonAutoValueAdminAdapter.toJson(writer, value_.admin)

    writer.name("user")
    gsonAutoValueUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
