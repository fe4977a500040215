/*
 * Converts MultiLock to and from a JSON object keyed by "locks", passing the list and its elements
 * to the List<SingleLock> adapter that Moshi supplies. fromJson reads every key before building
 * the result, so key order does not matter and unknown keys are dropped.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MultiLockJsonAdapter(moshi: Moshi) : JsonAdapter<MultiLock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locks")

  private val listOfSingleLockAdapter: JsonAdapter<List<SingleLock>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SingleLock::class.java), emptySet(),
      "locks")

  override fun fromJson(reader: JsonReader): MultiLock {
    var locks: List<SingleLock>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "locks" and -1 is an unrecognized key. If "locks" appears twice, the later
      // value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          locks = listOfSingleLockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locks",
              "locks", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves locks null and fails here. An explicit null has already failed above.
    return MultiLock(
        locks = locks ?: throw Util.missingProperty("locks", "locks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiLock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locks")
    listOfSingleLockAdapter.toJson(writer, value_.locks)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MultiLock").append(')') }
}
