/*
 * Converts Authentication to and from a JSON object with keys "id" and "shared_secret", using one
 * string adapter for both. fromJson fails in two distinct ways. A key present with a JSON null
 * throws at once inside the loop, while a key never seen throws only after the object is closed.
 * Other keys are skipped. toJson writes both keys and rejects a null object.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authentication>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "shared_secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): Authentication {
    // These locals are nullable only so that absence can be detected; the checks after the loop
    // turn them into the non-null values the constructor needs.
    var id_1: String? = null
    var sharedSecret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id_1 = stringAdapter.fromJson(reader)
          if (id_1 == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          sharedSecret = stringAdapter.fromJson(reader)
          if (sharedSecret == null) {
            throw Util.unexpectedNull("sharedSecret", "shared_secret", reader)
          }
        }
      }
    }
    reader.endObject()
    // id is checked first, so an object missing both keys reports id.
    if (id_1 == null) {
      throw Util.missingProperty("id", "id", reader)
    } else if (sharedSecret == null) {
      throw Util.missingProperty("sharedSecret", "shared_secret", reader)
    } else {
      return Authentication(
          id = id_1,
          sharedSecret = sharedSecret
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Authentication?) {
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("shared_secret")
    stringAdapter.toJson(writer, value_.sharedSecret)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Authentication").append(')')
    }
}
