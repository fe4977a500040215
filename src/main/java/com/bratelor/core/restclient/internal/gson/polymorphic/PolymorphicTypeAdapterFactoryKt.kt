@file:JvmName("PolymorphicTypeAdapterFactoryKt")

package com.bratelor.core.restclient.internal.gson.polymorphic

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Resolves the nested key of [PolymorphicChildData]. Uses
 * [PolymorphicChildData.nestedDataKey] if it is not empty. Otherwise, uses
 * the type of the child.
 *
 * @param[childData] The fetched annotation data for the child
 *
 * @return The resolved key
 */
internal fun resolveNestedKey(childData: PolymorphicChildData): String {
    // Only an empty key falls back; a blank key such as " " is used as given.
    return childData.nestedDataKey.takeIf { it.isNotEmpty() }
        ?: childData.type
}

/**
 * Decides whether or not the child data should be flattened when serializing or deserializing.
 *
 * @param[data] The fetched annotation data for the parent
 * @param[childData] The fetched annotation data for the child
 *
 * @return True if the data should be flattened. False otherwise
 */
internal fun shouldFlatten(data: PolymorphicData, childData: PolymorphicChildData): Boolean {
    return when (childData.nestingStrategy) {
        PolymorphicChildData.NestingStrategy.DEFAULT -> data.flattenNestedData
        PolymorphicChildData.NestingStrategy.FORCE_FLATTENED -> true
        PolymorphicChildData.NestingStrategy.FORCE_NESTED -> false
    }
}

/**
 * Wraps the JsonObject under the resolved nested key if [shouldFlatten] is true.
 */
internal fun JsonObject.toNestedJsonObjectIfNecessary(
    data: PolymorphicData,
    childData: PolymorphicChildData
): JsonObject {
    // Example: child {"a":1} with type "foo" and no nestedDataKey becomes {"foo":{"a":1}}.
    if (shouldFlatten(data, childData)) {
        val wrappingObject = JsonObject()
        wrappingObject.add(resolveNestedKey(childData), this)
        return wrappingObject
    }
    return this
}

/**
 * Finds subclass by looking for polymorphic type in child annotation data.
 */
internal fun <T> Map<Class<out T>, PolymorphicChildData>.findSubclassByPolymorphicType(
    typeValue: String?
): Class<out T>? {
    // Matching ignores case and the first match wins. A null typeValue never matches.
    return entries.firstOrNull {
        it.value.type.equals(typeValue, ignoreCase = true)
    }?.key
}

/**
 * Flattens the JsonObject if necessary based on the annotation data.
 *
 * @receiver The nested JsonObject
 * @param[data] The fetched annotation data for the parent
 * @param[childData] The fetched annotation data for the child
 */
internal fun JsonObject.flattenIfNecessary(data: PolymorphicData, childData: PolymorphicChildData) {
    // The default child may have its fields at the top level, so a missing nested object is
    // accepted for it.
    val isDefault = childData.type.equals(data.defaultType, ignoreCase = true)
    if (shouldFlatten(data, childData)) {
        val nestedKey = resolveNestedKey(childData)
        val nestedObject = get(nestedKey)
        // A JsonNull or primitive under the key also counts as missing.
        if (nestedObject !is JsonObject) {
            if (isDefault) Unit // If the type is default, we don't require the nestedObject to exist
            else throw IllegalStateException("Expected to find nested object with key '$nestedKey'. " +
                "Instead found $nestedObject.")
        } else {
            // The key is removed first so the child does not see it. Nested fields replace
            // top-level fields with the same name.
            remove(nestedKey)
            for (entry in nestedObject.entrySet()) {
                add(entry.key, entry.value)
            }
        }
    }
}

internal fun <T> PolymorphicDataContainer<T>.getChildDelegateMap(
    gson: Gson,
    factory: TypeAdapterFactory
): Map<Class<out T>, TypeAdapter<out T>> {
    return childAnnotationMap
        .map { it.key }
        .associateWith {
            // Delegates come from factories after this one, so this factory's adapter is not
            // returned for a child.
            @Suppress("UNCHECKED_CAST")
            gson.getDelegateAdapter(factory, TypeToken.get(it) as TypeToken<T>)
        }
}
