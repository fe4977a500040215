/*
 * Makes Gson write explicit JSON nulls for classes carrying ForceSerializeNulls. The factory
 * checks the raw class for the annotation and wraps the adapter Gson would otherwise pick, turning
 * serializeNulls on only around that adapter's write.
 */
package com.bratelor.core.restclient.internal.gson.forceserializenulls

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ForceSerializeNullsTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val forceSerializeNulls = type.rawType.annotations.firstOrNull { it is ForceSerializeNulls }

        return if (forceSerializeNulls != null) {
            // Skipping this factory keeps Gson from handing back the same wrapper again.
            val delegateAdapter = gson.getDelegateAdapter(this, type)
            ForceNullsAdapter(delegateAdapter).nullSafe()
        } else {
            null
        }
    }

    private class ForceNullsAdapter<T>(private val delegate: TypeAdapter<T>) : TypeAdapter<T>() {

        override fun read(reader: JsonReader): T = delegate.read(reader)

        /**
         * Nested values written by the delegate also see the flag, and the writer's prior setting
         * is put back afterwards.
         */
        override fun write(writer: JsonWriter, o: T) {
            val cached = writer.serializeNulls
            writer.serializeNulls = true
            delegate.write(writer, o)
            writer.serializeNulls = cached
        }
    }
}
