/*
 * Converts between JSON objects and GatewayInfoJson with Moshi. fromJson reads the object key by
 * key through one shared String adapter and clears one mask bit for each known field it sees. It
 * then builds the instance directly when all three fields arrived. Otherwise it uses the Kotlin
 * defaults constructor, so absent fields take their declared defaults. toJson always writes all
 * three fields in this same order.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class GatewayInfoJsonJsonAdapter(
    moshi: Moshi
): JsonAdapter<GatewayInfoJson>() {
  /**
   * selectName returns 0, 1 or 2 by this order, which the when branches below rely on; a name not
   * listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "sessionCertificate",
      "firmwareVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Holds the defaults constructor after the first reflective lookup, so later objects with
   * missing keys skip the search.
   */
  @Volatile
  private var constructorRef: Constructor<GatewayInfoJson>? = null

  override fun fromJson(reader: JsonReader): GatewayInfoJson {
    var name: String? = null
    var sessionCertificate: String? = null
    var firmwareVersion: String? = null
    // All bits start set, and a cleared low bit marks a field that was read; for example, reading
    // only name gives 0xfffffffe, which tells the defaults constructor to use defaults for
    // sessionCertificate and firmwareVersion.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // An explicit JSON null throws just above instead of falling back to the default, so
          // this bit is cleared only for a real string.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          sessionCertificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionCertificate",
              "sessionCertificate", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          firmwareVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firmwareVersion",
              "firmwareVersion", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when bits 0 to 2 are all cleared; a duplicate key overwrites the value and clears
    // the same bit again.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GatewayInfoJson(
          name = name as String,
          sessionCertificate = sessionCertificate as String,
          firmwareVersion = firmwareVersion as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes the mask and
      // DefaultConstructorMarker params)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GatewayInfoJson> = this.constructorRef ?:
          GatewayInfoJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Fields still null are paired with set mask bits, so the constructor replaces them with
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name,
          sessionCertificate,
          firmwareVersion,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GatewayInfoJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("sessionCertificate")
    stringAdapter.toJson(writer, value_.sessionCertificate)

    writer.name("firmwareVersion")
    stringAdapter.toJson(writer, value_.firmwareVersion)

    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GatewayInfoJson").append(')') }
}
