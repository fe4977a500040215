/*
 * Reads and writes NetworkPermission as a flat JSON object with sixteen keys. It uses one adapter
 * for id, one shared by the thirteen optional strings and one for the two UserJson fields.
 * fromJson collects values into locals in any key order and calls the constructor once, after
 * endObject. toJson writes the keys in a fixed order and stores the two device token properties
 * under "deviceDbuToken" and "deviceVerificationToken". Only id is mandatory.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkPermissionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPermission>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow this order. Inserting a name anywhere but the end shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "certificate",
      "message",
      "name",
      "grantor",
      "grantee",
      "type",
      "status",
      "start",
      "end",
      "deviceDbuToken",
      "deviceVerificationToken",
      "expiry",
      "validFrom",
      "validTo",
      "created")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by every optional string property. A JSON null read through it gives null, not an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "certificate")

  private val nullableUserJsonAdapter: JsonAdapter<UserJson?> = moshi.adapter(UserJson::class.java,
      emptySet(), "grantor")

  /**
   * Every local starts as null, so a key absent from the input leaves that optional property null.
   * For id, the same case throws after endObject.
   */
  override fun fromJson(reader: JsonReader): NetworkPermission {
    var id: String? = null
    var certificate: String? = null
    var message: String? = null
    var name: String? = null
    var grantor: UserJson? = null
    var grantee: UserJson? = null
    var type: String? = null
    var status: String? = null
    var start: String? = null
    var end: String? = null
    var secretBetweenDeviceAndHardwareEncryptedForMobileDevice: String? = null
    var secretBetweenDeviceAndHardwareEncryptedForHardware: String? = null
    var expiry: String? = null
    var validFrom: String? = null
    var validTo: String? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "id": null throws here. This error is separate from the missing-property
          // error raised when the key never appears.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> certificate = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> grantor = nullableUserJsonAdapter.fromJson(reader)
        5 -> grantee = nullableUserJsonAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        7 -> status = nullableStringAdapter.fromJson(reader)
        8 -> start = nullableStringAdapter.fromJson(reader)
        9 -> end = nullableStringAdapter.fromJson(reader)
        // The JSON key "deviceDbuToken" (index 10) fills the property with the longer Kotlin name.
        10 -> secretBetweenDeviceAndHardwareEncryptedForMobileDevice =
            nullableStringAdapter.fromJson(reader)
        11 -> secretBetweenDeviceAndHardwareEncryptedForHardware =
            nullableStringAdapter.fromJson(reader)
        12 -> expiry = nullableStringAdapter.fromJson(reader)
        13 -> validFrom = nullableStringAdapter.fromJson(reader)
        14 -> validTo = nullableStringAdapter.fromJson(reader)
        15 -> created = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1, the name is not consumed, so it is skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each branch simply reassigns its local, so for a repeated key the last occurrence is kept.
    return NetworkPermission(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        certificate = certificate,
        message = message,
        name = name,
        grantor = grantor,
        grantee = grantee,
        type = type,
        status = status,
        start = start,
        end = end,
        secretBetweenDeviceAndHardwareEncryptedForMobileDevice =
            secretBetweenDeviceAndHardwareEncryptedForMobileDevice,
        secretBetweenDeviceAndHardwareEncryptedForHardware =
            secretBetweenDeviceAndHardwareEncryptedForHardware,
        expiry = expiry,
        validFrom = validFrom,
        validTo = validTo,
        created = created
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPermission?) {
    // A null NetworkPermission is rejected, not written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A name is written even when its value is null. With JsonWriter's default of not serializing
    // nulls, such a name is left out of the output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("certificate")
    nullableStringAdapter.toJson(writer, value_.certificate)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("grantor")
    nullableUserJsonAdapter.toJson(writer, value_.grantor)
    writer.name("grantee")
    nullableUserJsonAdapter.toJson(writer, value_.grantee)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("start")
    nullableStringAdapter.toJson(writer, value_.start)
    writer.name("end")
    nullableStringAdapter.toJson(writer, value_.end)
    writer.name("deviceDbuToken")
    nullableStringAdapter.toJson(writer, value_.secretBetweenDeviceAndHardwareEncryptedForMobileDevice)
    writer.name("deviceVerificationToken")
    nullableStringAdapter.toJson(writer, value_.secretBetweenDeviceAndHardwareEncryptedForHardware)
    writer.name("expiry")
    nullableStringAdapter.toJson(writer, value_.expiry)
    writer.name("validFrom")
    nullableStringAdapter.toJson(writer, value_.validFrom)
    writer.name("validTo")
    nullableStringAdapter.toJson(writer, value_.validTo)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }

  /**
   * The capacity of 39 equals the output length: 21 for "GeneratedJsonAdapter(", 17 for
   * "NetworkPermission" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NetworkPermission").append(')') }
}
