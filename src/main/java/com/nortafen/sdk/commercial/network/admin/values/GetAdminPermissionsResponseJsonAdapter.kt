/*
 * Converts GetAdminPermissionsResponse to and from a JSON object with seven string fields, all
 * read and written through one shared nullable-string adapter. fromJson collects each recognised
 * key into a local variable, skips unknown keys, and then builds the response from those locals,
 * so any key missing from the JSON leaves its field null. toJson writes all seven names every
 * time, in a fixed order.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetAdminPermissionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAdminPermissionsResponse>() {
  /**
   * The position of each name is the index the when in fromJson matches on, from 0 for id through
   * 6 for device_shared_secret, so adding or reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "grantee_id", "grantor_id",
      "status", "permission_type", "certificate", "device_shared_secret")

  /**
   * One String? adapter serves all seven fields; the last argument is only the property name Moshi
   * reports in errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetAdminPermissionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetAdminPermissionsResponse {
    var id: String? = null
    var grantee_id: String? = null
    var grantor_id: String? = null
    var status: String? = null
    var permission_type: String? = null
    var certificate: String? = null
    var device_shared_secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> grantee_id = stringAdapter.fromJson(reader)
        2 -> grantor_id = stringAdapter.fromJson(reader)
        3 -> status = stringAdapter.fromJson(reader)
        4 -> permission_type = stringAdapter.fromJson(reader)
        5 -> certificate = stringAdapter.fromJson(reader)
        6 -> device_shared_secret = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so their order must match the constructor's parameter order.
    return GetAdminPermissionsResponse(
        id,
        grantee_id,
        grantor_id,
        status,
        permission_type,
        certificate,
        device_shared_secret
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAdminPermissionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("grantee_id")
    stringAdapter.toJson(writer, value_.granteeId)
    writer.name("grantor_id")
    stringAdapter.toJson(writer, value_.grantorId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("permission_type")
    stringAdapter.toJson(writer, value_.permissionType)
    writer.name("certificate")
    stringAdapter.toJson(writer, value_.certificate)
    writer.name("device_shared_secret")
    stringAdapter.toJson(writer, value_.sharedSecret)
    writer.endObject()
  }
}
