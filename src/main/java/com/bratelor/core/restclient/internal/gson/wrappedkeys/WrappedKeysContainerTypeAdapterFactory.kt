/*
 * Reshapes JSON for classes annotated with WrappedKeysContainer by editing it as a tree around the
 * adapter Gson would otherwise use. Reading parses the input to a JsonObject, folds each group's
 * listed keys into its wrapper object, then lets the delegate build the value. Writing does the
 * reverse, flattening each wrapper back into top-level keys before output.
 */
package com.bratelor.core.restclient.internal.gson.wrappedkeys

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.bratelor.core.restclient.internal.gson.wrappedkeys.util.unwrapJson
import com.bratelor.core.restclient.internal.gson.wrappedkeys.util.wrapJson

class WrappedKeysContainerTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Returns null for unannotated types so that Gson tries its other factories.
     */
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val wrappedKeysContainer =
            type.rawType.annotations.firstOrNull { it is WrappedKeysContainer } as? WrappedKeysContainer

        return if (wrappedKeysContainer != null) {
            val delegateAdapter = gson.getDelegateAdapter(this, type)
            WrappedKeysContainerAdapter(gson, delegateAdapter, wrappedKeysContainer).nullSafe()
        } else {
            null
        }
    }

    private class WrappedKeysContainerAdapter<T>(
        private val gson: Gson,
        private val delegate: TypeAdapter<T>,
        private val wrappedKeysContainer: WrappedKeysContainer
    ) : TypeAdapter<T>() {

        override fun read(reader: JsonReader): T {
            // The input must be a JSON object, because asJsonObject throws otherwise.
            val jsonObject = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject
            wrappedKeysContainer.annotations.forEach { wrappedKeys -> wrappedKeys.wrapJson(jsonObject) }
            return delegate.fromJsonTree(jsonObject)
        }

        override fun write(writer: JsonWriter, o: T) {
            val jsonObject = delegate.toJsonTree(o).asJsonObject
            wrappedKeysContainer.annotations.forEach { wrappedKeys -> wrappedKeys.unwrapJson(jsonObject) }
            // Output goes through New Relic's Gson instrumentation, using the factory's own Gson
            // instance.
            GsonInstrumentation.toJson(gson, jsonObject, writer)
        }
    }
}
