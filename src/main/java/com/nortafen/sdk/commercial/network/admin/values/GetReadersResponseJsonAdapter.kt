/*
 * Reads and writes GetReadersResponse, whose items property has a default value. fromJson records
 * in a bit mask whether "items" appeared. If it did, the public constructor is called directly; if
 * not, a reflective constructor that applies the Kotlin default is looked up once, cached and
 * reused. toJson always writes the items name.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetReadersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReadersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfReaderJsonAdapter: JsonAdapter<List<ReaderJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReaderJson::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<GetReadersResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetReadersResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetReadersResponse {
    var items: List<ReaderJson>? = null
    // All bits start set. Bit 0 stands for items and is cleared once that key is read, so -1 means
    // absent and 0xfffffffe means present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = listOfReaderJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A cleared bit means the field was read; otherwise the defaults constructor fills it in.
    return if (mask0 == 0xfffffffe.toInt()) {
      GetReadersResponse(
        items = items
      )
    } else {
      // Example: JSON {} leaves mask0 at -1, so this path passes items = null, the mask -1 and a
      // null marker, and the constructor then uses the declared default for items.
      val localConstructor: Constructor<GetReadersResponse> = this.constructorRef ?:
          GetReadersResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetReadersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfReaderJsonAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
