package com.nortafen.sdk.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE BY MOSHI
 * DO NOT EDIT
 */
@Suppress("RedundantIf")
class DeviceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceJson>() {

  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "user_id", "version",
      "certificate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  override fun fromJson(reader: JsonReader): DeviceJson? {
    var deviceId: String? = null
    var userId: String? = null
    var version: String? = null
    var certificate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceId = stringAdapter.fromJson(reader)
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
        }
        2 -> {
          version = stringAdapter.fromJson(reader)
        }
        3 -> {
          certificate = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceJson(
        deviceId = deviceId,
        userId = userId,
        version = version,
        certificate = certificate
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("certificate")
    stringAdapter.toJson(writer, value.certificate)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DeviceJson").append(')') }
}
