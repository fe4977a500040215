/*
 * Reads and writes LoginRequestJson as a JSON object with four string members, and one Moshi
 * string adapter serves all of them. fromJson records which members arrived in a bit mask. It then
 * picks either the plain constructor or a reflective one that receives the mask, and that
 * reflective constructor is found once and cached for later calls.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "deviceName", "deviceCertificate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
   * each look it up, and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LoginRequestJson>? = null

  override fun fromJson(reader: JsonReader): LoginRequestJson {
    var username: String? = null
    var password: String? = null
    var deviceName: String? = null
    var deviceCertificate: String? = null
    // Starts with all bits set; bits 0 to 3 are cleared as username, password, deviceName and
    // deviceCertificate arrive, and a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of being stored, so null after the loop only
          // means the member was absent.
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
          deviceCertificate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceCertificate", "deviceCertificate", reader)
          mask = mask and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: sending only username and password gives -1 and not 1 and not 2 = 0xfffffffc, which
    // fails this test and takes the reflective branch.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginRequestJson(
          username as String,
          password as String,
          deviceName as String,
          deviceCertificate as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginRequestJson> =
          this.constructorRef ?: LoginRequestJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          username,
          password,
          deviceName,
          deviceCertificate,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginRequestJson?) {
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

    writer.name("deviceCertificate")
    stringAdapter.toJson(writer, value.deviceCertificate)

    writer.endObject()
  }

  /**
   * Capacity 38 is the length of GeneratedJsonAdapter(LoginRequestJson): 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginRequestJson").append(')')
  }
}
