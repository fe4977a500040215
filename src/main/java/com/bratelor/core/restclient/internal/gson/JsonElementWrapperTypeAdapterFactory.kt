/*
 * Lets JsonElementWrapper fields hold an arbitrary JSON subtree. The factory claims only that
 * exact class and builds an adapter on top of Gson's built-in JsonElement adapter, which reads and
 * writes the wrapped tree unchanged.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.core.restclient.model.gson.JsonElementWrapper

class JsonElementWrapperTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != JsonElementWrapper::class.java) {
            return null
        }
        val jsonElementAdapter = TypeAdapters.JSON_ELEMENT
        // nullSafe() handles JSON null in both directions, which is why write and read below can
        // take non-null values.
        return (JsonElementWrapperAdapter(jsonElementAdapter).nullSafe() as TypeAdapter<T>)
    }

    class JsonElementWrapperAdapter(private val jsonElementAdapter: TypeAdapter<JsonElement>) :
        TypeAdapter<JsonElementWrapper>() {
        override fun write(writer: JsonWriter, value: JsonElementWrapper) {
            jsonElementAdapter.write(writer, value.jsonElement)
        }

        override fun read(reader: JsonReader): JsonElementWrapper {
            // Any object, array or primitive is accepted as is, so no shape is checked here.
            val element = jsonElementAdapter.read(reader)
            return JsonElementWrapper(element)
        }
    }
}
