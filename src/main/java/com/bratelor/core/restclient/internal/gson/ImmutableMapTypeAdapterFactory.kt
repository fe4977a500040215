/*
 * Wraps Gson's normal map reading so that each decoded map is passed through
 * MapUtil.toImmutableMap, while writing is left to the delegated adapter.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.core.util.MapUtil

class ImmutableMapTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Checks that type corresponds to a Map
        val rawType = type.getRawType()
        // Only fields declared exactly as Map match, so a field typed HashMap or LinkedHashMap is
        // not wrapped.
        if (object : TypeToken<Map<*, *>>() {}.rawType != rawType)
            return null

        // Key and value types are erased to Any? here, but the delegate was looked up with the
        // full generic type and still parses them correctly.
        val delegateAdapter = gson.getDelegateAdapter(this, type) as? TypeAdapter<Map<Any?, Any?>> ?: return null
        return ImmutableMapAdapter<Any?, Any?>(delegateAdapter) as TypeAdapter<T>?
    }

    private class ImmutableMapAdapter<K, V>(private val delegate: TypeAdapter<Map<K, V>>) : TypeAdapter<Any>() {

        override fun write(writer: JsonWriter?, o: Any?) {
            @Suppress("UNCHECKED_CAST")
            delegate.write(writer, o as Map<K, V>?)
        }

        override fun read(reader: JsonReader?): Any? {
            val map = delegate.read(reader)
            // A JSON null stays null rather than becoming an empty map.
            return if (map != null) {
                MapUtil.toImmutableMap(map)
            } else null
        }
    }

}
