/*
 * Converts AuthenticationJson to and from JSON with Moshi. fromJson reads the fields in any order
 * and clears one bit of a mask for each field it sees. When all four fields appear, it calls the
 * primary constructor. Otherwise it calls the defaults-aware constructor with that mask, so
 * missing fields take their declared defaults. This constructor is found by reflection on first
 * use and then cached. toJson always writes all four fields in a fixed order.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthenticationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationJson>() {
  /**
   * The index of each name here is the value selectName returns, and it picks the matching branch
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceCertificate",
      "sharedSecret", "userId", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceCertificate")

  /**
   * Volatile makes a cached constructor visible to other threads; if two threads race, both just
   * look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenticationJson>? = null

  override fun fromJson(reader: JsonReader): AuthenticationJson {
    var deviceCertificate: String? = null
    var sharedSecret: String? = null
    var userId: String? = null
    var id: String? = null
    reader.beginObject()
    // All bits start set; bit 0 stands for deviceCertificate, bit 1 for sharedSecret, bit 2 for
    // userId and bit 3 for id, and a cleared bit means the field was read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here rather than replaced by the default.
          deviceCertificate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceCertificate", "deviceCertificate", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          sharedSecret = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sharedSecret", "sharedSecret", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          userId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userId", "userId", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // All four properties were present, so the primary constructor can be used directly
    if (mask == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AuthenticationJson(
        deviceCertificate as String,
        sharedSecret as String,
        userId as String,
        id as String
      )
    } else {
      // For example, with only deviceCertificate and id present the mask is 0xfffffff6; bits 1 and
      // 2 are still set, so this constructor fills sharedSecret and userId with their defaults.
      val localConstructor = constructorRef ?: AuthenticationJson::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // The trailing null fills the constructor's marker parameter.
      return localConstructor.newInstance(deviceCertificate, sharedSecret, userId, id, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticationJson?) {
    if (value_ == null) {
      // A null value fails here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceCertificate")
    stringAdapter.toJson(writer, value_.deviceCertificate)
    writer.name("sharedSecret")
    stringAdapter.toJson(writer, value_.sharedSecret)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AuthenticationJson").append(')')
    }
}
