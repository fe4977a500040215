/*
 * Reads and writes RegisterRequestJson as a JSON object of four strings plus a nested profile,
 * using a string adapter and a ProfileJson adapter from Moshi. fromJson tracks the four defaulted
 * strings in a bit mask and requires profile in every case. It then builds the result directly or
 * through a cached reflective constructor that applies defaults for members still marked missing.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterRequestJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "deviceName", "certificate", "profile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val profileAdapter: JsonAdapter<ProfileJson> = moshi.adapter(ProfileJson::class.java,
      emptySet(), "profile")

  /**
   * Looked up on first need and reused; volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterRequestJson>? = null

  override fun fromJson(reader: JsonReader): RegisterRequestJson {
    // Bits 0 to 3 stand for username, password, deviceName and certificate; a bit still set when
    // the object ends makes the constructor use that field's empty-string default.
    var mask = -1
    var username: String? = null
    var password: String? = null
    var deviceName: String? = null
    var certificate: String? = null
    var profile: ProfileJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
              "deviceName", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          certificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificate",
              "certificate", reader)
          mask = mask and (8.inv())
        }
        // profile clears no bit because it has no default; its absence is caught after the object
        // ends.
        4 -> {
          profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
              "profile", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // In both branches below, a null profile throws a JsonDataException naming it, so no object is
    // built without one.
    reader.endObject()
    // Example: a body holding only profile leaves mask at -1, so the reflective constructor builds
    // the object with all four strings empty.
    if (mask == 0xfffffff0.toInt() ) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterRequestJson(
        username as String,
        password as String,
        deviceName as String,
        certificate as String,
        profile ?: throw Util.missingProperty("profile",
            "profile", reader)
      )
    } else {
      // Reflectively invoke the defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterRequestJson> =
          this.constructorRef ?: RegisterRequestJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, ProfileJson::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor signature
      // requires.
      return localConstructor.newInstance(
        username,
        password,
        deviceName,
        certificate,
        profile ?: throw Util.missingProperty("profile", "profile", reader),
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RegisterRequestJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)

    writer.name("password")
    stringAdapter.toJson(writer, value.password)

    writer.name("deviceName")
    stringAdapter.toJson(writer, value.deviceName)

    writer.name("certificate")
    stringAdapter.toJson(writer, value.certificate)

    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)

    writer.endObject()
  }

  /**
   * 41 is the length of GeneratedJsonAdapter(RegisterRequestJson): 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegisterRequestJson").append(')')
  }
}
