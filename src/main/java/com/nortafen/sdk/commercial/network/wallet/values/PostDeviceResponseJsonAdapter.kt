/*
 * Converts PostDeviceResponse values to and from JSON objects with Moshi. fromJson walks the
 * object's keys and passes strings to a String adapter and the nested "authentication" object to
 * an Authentication adapter obtained from the same Moshi instance. All three keys are required and
 * must not be null. toJson writes id, certificate and authentication in that order.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostDeviceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostDeviceResponse>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson: "id" is 0,
   * "certificate" is 1 and "authentication" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "certificate",
      "authentication")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The nested object is decoded by whatever adapter Moshi supplies for Authentication, so its
   * rules apply inside the "authentication" value.
   */
  private val authenticationAdapter: JsonAdapter<Authentication> =
      moshi.adapter(Authentication::class.java, emptySet(), "authentication")

  public override fun fromJson(reader: JsonReader): PostDeviceResponse {
    var id: String? = null
    var signedCertificate: String? = null
    var authentication: Authentication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The JSON key "certificate" fills signedCertificate, so the property name differs from
        // the key in both directions.
        1 -> signedCertificate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("signedCertificate", "certificate", reader)
        2 -> authentication = authenticationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authentication", "authentication", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, whether those values are scalars or
          // nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run after endObject. A response such as {"id":"d1","certificate":"c"} therefore
    // reads fully and then fails with missingProperty for authentication.
    return PostDeviceResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        signedCertificate = signedCertificate ?: throw Util.missingProperty("signedCertificate",
            "certificate", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader)
    )
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: PostDeviceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("certificate")
    stringAdapter.toJson(writer, value_.signedCertificate)
    writer.name("authentication")
    authenticationAdapter.toJson(writer, value_.authentication)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PostDeviceResponse").append(')') }
}
