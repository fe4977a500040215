/*
 * Reads and writes GetOrganizationsResponse as a JSON object with a single "items" array of
 * Organization values. fromJson keeps only that key, skips any other, and leaves items null when
 * the key is missing. toJson always emits the key.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GetOrganizationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOrganizationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Built from a parameterized List<Organization> type, so Moshi hands each element to its adapter
   * for Organization.
   */
  private val listOfOrganizationAdapter: JsonAdapter<List<Organization>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Organization::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetOrganizationsResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetOrganizationsResponse {
    var items: List<Organization>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listOfOrganizationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOrganizationsResponse(
        items = items
    )
  }

  /**
   * A null response is rejected here rather than written as JSON null; nullSafe() is the route for
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: GetOrganizationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfOrganizationAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
