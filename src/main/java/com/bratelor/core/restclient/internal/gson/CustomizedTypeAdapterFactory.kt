/*
 * Lets a subclass inspect or change the JSON tree of one exact class while Gson's usual adapter
 * still does the mapping. On reading, the input becomes a tree, afterRead runs on it, and the
 * delegate turns the tree into the object. On writing, the delegate builds the tree, beforeWrite
 * runs with the source object, and the tree is written out.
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

/**
 * Can be used to post- & pre-process deserialized/serialized data.
 *
 * @param <C> The class being customized
 */
internal abstract class CustomizedTypeAdapterFactory<in C> constructor(
    private val customizedClass: Class<C>
) : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The match is exact on the raw type, so subclasses and other types get null, which makes
        // Gson try the next factory.
        return if (type.rawType != customizedClass) null else {
            // getDelegateAdapter skips this factory, so the delegate is Gson's next adapter for T
            // and not this wrapper.
            val delegateAdapter: TypeAdapter<T> = gson.getDelegateAdapter(this, type)
            val adapter: TypeAdapter<JsonElement> = TypeAdapters.JSON_ELEMENT
            object : TypeAdapter<T>() {

                override fun read(reader: JsonReader): T {
                    val jsonElement = adapter.read(reader)
                    // Changes made here to the tree are what the delegate maps.
                    afterRead(jsonElement)
                    return delegateAdapter.fromJsonTree(jsonElement)
                }

                override fun write(writer: JsonWriter, value: T) {
                    val jsonElement = delegateAdapter.toJsonTree(value)
                    // The cast holds because only types whose raw type equals C get this adapter.
                    beforeWrite(value as C, jsonElement)
                    adapter.write(writer, jsonElement)
                }
            }
        }
    }

    protected abstract fun afterRead(deserialized: JsonElement)

    protected abstract fun beforeWrite(source: C, toSerialize: JsonElement)

}
