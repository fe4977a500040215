/*
 * For classes annotated with CopyToChild, copies the listed keys from the JSON object into a
 * nested object, or into each object of a nested array, on read, and removes them from there on
 * write. Both directions work on a JsonObject tree that is edited around Gson's next adapter for
 * the type.
 */
package com.bratelor.core.restclient.internal.gson.copytochild

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class CopyToChildTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val copyToChild = type.rawType.annotations.firstOrNull { it is CopyToChild } as CopyToChild?
            ?: return null

        // Skipping this factory lets the delegate do the plain field mapping instead of recursing
        // back here.
        val delegateAdapter = gson.getDelegateAdapter(this, type)

        return CopyToChildTypeAdapter(gson, delegateAdapter, copyToChild).nullSafe()
    }

    private class CopyToChildTypeAdapter<T>(
        private val gson: Gson,
        private val delegate: TypeAdapter<T>,
        private val copyToChild: CopyToChild
    ) : TypeAdapter<T>() {

        override fun write(out: JsonWriter, value: T) {
            val element = delegate.toJsonTree(value).asJsonObject
            val child = element[copyToChild.childKey]

            // Removing the copied keys keeps them only on the parent when serializing, which
            // undoes what read added.
            child.applyToObjects { childObject ->
                copyToChild.keys.forEach(childObject::remove)
            }

            gson.toJson(element, out)
        }

        override fun read(`in`: JsonReader): T {
            val element = TypeAdapters.JSON_ELEMENT.read(`in`).asJsonObject

            // For example, with childKey "items" and keys ["id"], {"id":5,"items":[{},{}]} is read
            // as if each item held "id":5, and the parent keeps its own copy too.
            element[copyToChild.childKey].applyToObjects { childObject ->
                copyToChild.keys.forEach { key ->
                    childObject.add(key, element[key])
                }
            }

            return delegate.fromJsonTree(element)
        }
    }
}

private fun JsonElement.applyToObjects(action: (JsonObject) -> Unit) {
    // Any other element, including JSON null, throws instead of being skipped.
    when (this) {
        is JsonObject -> action.invoke(this)
        is JsonArray -> forEach { it.applyToObjects(action) }
        else -> throw IllegalStateException("CopyToChild may only be used to copy data to JsonObject and JsonArray instances.")
    }
}
