/*
 * Converts a reader-sessions response between JSON and PostReaderSessionsResponse, whose one
 * field, permission, goes through the adapter Moshi supplies for Permission. fromJson streams a
 * single object and keeps only the permission key; toJson writes that key back.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.commercial.network.wallet.values.Permission

public class PostReaderSessionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostReaderSessionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("permission")

  private val nullablePermissionAdapter: JsonAdapter<Permission?> =
      moshi.adapter(Permission::class.java, emptySet(), "permission")

  public override fun fromJson(reader: JsonReader): PostReaderSessionsResponse {
    var permission: Permission? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "permission" and -1 for any other key. If the key repeats, the
      // last value wins; if it is absent, permission stays null.
      when (reader.selectName(options)) {
        0 -> permission = nullablePermissionAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed name and value together, so the next hasNext and selectName
          // start at the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostReaderSessionsResponse(
        permission = permission,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostReaderSessionsResponse?): Unit {
    if (value_ == null) {
      // Only a non-null response can be written; as the message says, callers that may pass null
      // must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permission")
    nullablePermissionAdapter.toJson(writer, value_.permission)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PostReaderSessionsResponse").append(')')
    }
}
