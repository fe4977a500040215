/*
 * Reshapes JSON for classes annotated with CopyFromChild. When reading, the listed keys are copied
 * from a nested child object up to the parent. When writing, they are moved back down into the
 * child. Both directions work on a JsonObject tree that is handed to, or taken from, Gson's next
 * adapter for the type.
 */
package com.bratelor.core.restclient.internal.gson.copyfromchild

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.bratelor.core.restclient.util.JsonElementUtil

internal class CopyFromChildTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        type.rawType
            .annotations.filterIsInstance<CopyFromChild>().firstOrNull()
            ?.let {
                // getDelegateAdapter skips this factory, so the delegate is the ordinary adapter
                // and this one is not re-entered. nullSafe handles JSON null before read or write
                // runs.
                gson.getDelegateAdapter(this, type)
                    .let { delegate -> CopyFromChildAdapter(gson, delegate, it).nullSafe() }
            }

    class CopyFromChildAdapter<T>(
        private val gson: Gson,
        private val delegate: TypeAdapter<T>,
        val copyFromChild: CopyFromChild
    ) : TypeAdapter<T>() {

        override fun read(reader: JsonReader): T {
            // asJsonObject throws if the value is not an object. The child entry stays in the
            // parent, so the delegate sees both the child and the copied keys.
            val parentObject = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject
            val childElem = parentObject.get(copyFromChild.childKey)
            val childObject = when {
                JsonElementUtil.isNullOrJsonNull(childElem) -> JsonObject()
                childElem.isJsonObject -> childElem.asJsonObject
                else -> throw IllegalStateException("'${copyFromChild.childKey}' property "
                    + "must represent a JSON object.")
            }

            for (key in copyFromChild.keys) {
                // A key missing from the child still overwrites the parent's value with JsonNull,
                // because JsonObject.add stores null as JsonNull. For example, {"a":2,"c":{"a":1}}
                // with childKey c and keys [a] yields a=1.
                parentObject.add(key, childObject.get(key))
            }
            return delegate.fromJsonTree(parentObject)
        }

        override fun write(writer: JsonWriter, value: T) {
            val jsonObj = delegate.toJsonTree(value).asJsonObject
            val childElem = jsonObj.get(copyFromChild.childKey)
            val childObject = when {
                JsonElementUtil.isNullOrJsonNull(childElem) -> JsonObject()
                childElem.isJsonObject -> childElem.asJsonObject
                else -> throw IllegalStateException("'${copyFromChild.childKey}' property "
                    + "must represent a JSON object.")
            }

            for (key in copyFromChild.keys) {
                val childValue = childObject.get(key)
                val parentValue = jsonObj.get(key)
                // A parent value moves down only when the child has none, so {"a":2,"c":{}}
                // becomes {"c":{"a":2}}. A non-null child value wins, and the parent's value is
                // dropped.
                if (JsonElementUtil.isNullOrJsonNull(childValue) && !JsonElementUtil.isNullOrJsonNull(parentValue)) {
                    // If we have the value for `key` on the top-level JsonObject, add it to the childObject
                    // so it makes its way down into the JSON
                    childObject.add(key, jsonObj.get(key))
                }
                // Either way, remove from the JSON so that the values kept at top level are not in API's JSON
                jsonObj.remove(key)
            }
            // If we have some child values to set, make sure the childObject is written
            if (childObject.entrySet().isNotEmpty()) {
                // This matters when the child was absent and a fresh object was built; an existing
                // child was already changed in place.
                jsonObj.add(copyFromChild.childKey, childObject)
            }
            GsonInstrumentation.toJson(gson, jsonObj, writer)
        }
    }
}
