/*
 * Wraps Gson's normal list reading so that each decoded list is passed through
 * ListUtil.toImmutableList, while writing is left to the delegated adapter.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.core.util.ListUtil

class ImmutableListTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Checks that type corresponds to a List
        val rawType = type.getRawType()
        // Only fields declared exactly as List match, so ArrayList or Collection fields fall
        // through to other adapters.
        if (object : TypeToken<List<*>>() {}.rawType != rawType)
            return null

        // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise have
        // used for the same type, and that adapter does the element parsing.
        val delegateAdapter = gson.getDelegateAdapter(this, type) as? TypeAdapter<List<T>> ?: return null
        return ImmutableListAdapter<T>(delegateAdapter) as TypeAdapter<T>?
    }

    private class ImmutableListAdapter<E : Any?>(private val delegate: TypeAdapter<List<E>>) : TypeAdapter<Any>() {

        override fun write(writer: JsonWriter?, o: Any?) {
            @Suppress("UNCHECKED_CAST")
            delegate.write(writer, o as List<E>?)
        }

        override fun read(reader: JsonReader?): Any? {
            val list = delegate.read(reader)
            // A JSON null stays null rather than becoming an empty list.
            return if (list != null) {
                ListUtil.toImmutableList(list)
            } else null
        }
    }

}
