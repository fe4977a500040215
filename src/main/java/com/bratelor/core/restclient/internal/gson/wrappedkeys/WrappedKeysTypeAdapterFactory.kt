package com.bratelor.core.restclient.internal.gson.wrappedkeys

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.core.restclient.internal.gson.wrappedkeys.util.unwrapJson
import com.bratelor.core.restclient.internal.gson.wrappedkeys.util.wrapJson

open class WrappedKeysTypeAdapterFactory : TypeAdapterFactory {

    open fun <T : Any?> getWrappedKeys(gson: Gson, type: TypeToken<T>): WrappedKeys? =
        type.rawType.annotations.firstOrNull { it is WrappedKeys } as? WrappedKeys

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Types without the annotation return null so Gson tries the next factory.
        val keyUnwrapper = getWrappedKeys(gson, type) ?: return null
        // The delegate skips this factory, so it converts the wrapped form without recursing here.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        // nullSafe handles JSON null itself, so read and write never see a null value.
        return WrappedKeysAdapter(gson, delegateAdapter, keyUnwrapper).nullSafe()
    }

    private class WrappedKeysAdapter<T>(
        private val gson: Gson,
        private val delegate: TypeAdapter<T>,
        private val wrappedKeys: WrappedKeys
    ) : TypeAdapter<T>() {

        // Moves the wrapped keys out of the wrapper object back to the top level
        override fun write(writer: JsonWriter, value: T) {
            val jsonElement = delegate.toJsonTree(value)
            val jsonObject = jsonElement.asJsonObject
            // Removing the wrapper keeps it out of the output; an absent wrapper restores nothing.
            wrappedKeys.unwrapJson(jsonObject)

            gson.toJson(jsonObject, writer)
        }

        // Collects the top-level original keys into a new wrapper object before delegating
        override fun read(reader: JsonReader): T? {
            val jsonElement = TypeAdapters.JSON_ELEMENT.read(reader)
            val jsonObject = jsonElement.asJsonObject

            // An absent top-level key is stored as JSON null inside the wrapper.
            wrappedKeys.wrapJson(jsonObject)

            return delegate.fromJsonTree(jsonObject)
        }
    }
}
