/*
 * Supplies Gson adapters for polymorphic parent types by loading a generated container class named
 * after the requested type and reading its parent, child and type-key data. On write, the child's
 * delegate adapter builds a JSON object, which is wrapped under a nested key when shouldFlatten
 * holds, and then the type key is added. On read, the child is chosen from the type value, then
 * the default, or inferred from nested data keys. A singleton from childObjectMap is returned
 * as-is; otherwise nested data is flattened and the child delegate deserializes.
 */
package com.bratelor.core.restclient.internal.gson.polymorphic

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.core.util.ExceptionUtil
import com.bratelor.core.util.StringUtil
import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

class PolymorphicTypeAdapterFactory : TypeAdapterFactory {

    private class PolymorphicJsonAdapter<T : Any>(
        private val gson: Gson,
        // Annotation data
        private val parentClass: Class<T>,
        private val polymorphic: PolymorphicData,
        private val childAnnotationMap: Map<Class<out T>, PolymorphicChildData>,
        private val childObjectMap: Map<Class<out T>, T?>,
        // Precompiled TypeAdapters
        private val childDelegateMap: Map<Class<out T>, TypeAdapter<out T>>
    ) : TypeAdapter<T>() {
        /**
         * The runtime class must be an exact key of both maps, so an unlisted subclass of a child
         * fails at the first !!.
         */
        override fun write(writer: JsonWriter, value: T) {
            // Find the polymorphic child class from given value
            val childClass = value::class.java

            // Find correct TypeAdapter for child class and serialize to JsonObject
            @Suppress("UNCHECKED_CAST")
            val childAdapter = childDelegateMap[childClass]!! as TypeAdapter<T>
            // asJsonObject throws if the child adapter writes anything but a JSON object.
            val childObject = childAdapter.toJsonTree(value).asJsonObject
            // Nest JsonObject if necessary
            val childData = childAnnotationMap[childClass]!!
            val nestedObject = childObject.toNestedJsonObjectIfNecessary(polymorphic, childData)
            // Add type property
            nestedObject.add(polymorphic.typeKey, JsonPrimitive(childAnnotationMap[childClass]!!.type))
            // The type key is added after the child's own properties, so it replaces any property
            // of the same name.
            gson.toJson(nestedObject, writer)
        }

        override fun read(reader: JsonReader): T {
            // The whole value is buffered as a tree, because the type key may come after the data;
            // non-object input throws here.
            val root = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject

            // Determine sub class
            val defaultType = StringUtil.orNullIfBlank(polymorphic.defaultType)
            // A null default matches no child, because a non-null type never equals null.
            var childClass: Class<out T>? = childAnnotationMap.findSubclassByPolymorphicType(defaultType)
            val typeKey = polymorphic.typeKey
            // Only string primitives count: a type value such as 3 or true is treated as absent.
            val typeValue = root[typeKey]
                ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }
                ?.asString

            // An unknown type value falls back to the default and throws only when there is none.
            if (typeValue != null) {
                childClass = childAnnotationMap.findSubclassByPolymorphicType(typeValue)
                    ?: childClass
                    ?: throw IllegalStateException(
                        "No matching subclass with type '$typeValue' or default '$defaultType' for $parentClass"
                    )
            } else if (polymorphic.allowInferredType) {
                // The first child, in map order, whose nestedDataKey holds a non-null value wins.
                // For example, {"car":{}} selects the child whose nestedDataKey is "car".
                childClass = childAnnotationMap.entries.firstOrNull {
                    val nestedData = root[it.value.nestedDataKey]
                    nestedData != null && nestedData != JsonNull.INSTANCE
                }?.key ?: childClass
            }
            childClass ?: throw IllegalStateException(
                "Neither a key matching '$typeKey' nor a default '$defaultType' have been found. " +
                    "Check that the 'typeKey' for $parentClass is correct or supply a valid default."
            )

            // Check for matching singleton
            childObjectMap[childClass]?.let { return it }

            // Flatten JsonObject if necessary
            root.flattenIfNecessary(polymorphic, childAnnotationMap[childClass]!!)

            // Deserialize JsonObject with child class
            val adapter = childDelegateMap[childClass]!!
            // This check runs only after flattening, so a singleton child is still returned above.
            return if (adapter is PolymorphicJsonAdapter<*>) {
                throw IllegalStateException("Nested Polymorphic types are not currently supported.")
            } else {
                @Suppress("UNCHECKED_CAST")
                (adapter as TypeAdapter<T>).fromJsonTree(root)
            }
        }
    }

    /**
     * Returning null lets Gson try its other factories for types that have no container.
     */
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        @Suppress("UNCHECKED_CAST")
        val clazz = type.rawType as Class<T>
        val pack = clazz.`package`?.name ?: return null

        // For com.a.Outer.Inner in package com.a, this gives
        // com.a.Outer_Inner_PolymorphicDataContainer.
        val containerName = "${pack}.${clazz.canonicalName!!.replace("$pack.", "").replace(".", "_")}" +
            "_PolymorphicDataContainer"

        // A missing class or a null class loader yields null, so create returns null.
        val polymorphicContainer = ExceptionUtil.tryOrNull(ClassNotFoundException::class.java) {
            // Load the generated container with the ClassLoader of the requested type
            type.rawType.classLoader?.loadClass(containerName)
        }?.run {
            // The container needs an accessible no-argument constructor.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            newInstance() as PolymorphicDataContainer<T>
        } ?: return null

        // nullSafe maps JSON null to null and back, so read and write never receive null.
        return PolymorphicJsonAdapter(
            gson = gson,
            parentClass = polymorphicContainer.parentClass,
            polymorphic = polymorphicContainer.polymorphic,
            childAnnotationMap = polymorphicContainer.childAnnotationMap,
            childObjectMap = polymorphicContainer.childObjectMap,
            childDelegateMap = polymorphicContainer.getChildDelegateMap(gson, this)
        ).nullSafe()
    }
}
