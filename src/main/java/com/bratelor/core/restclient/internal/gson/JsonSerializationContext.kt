package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken

/**
 * Extension used to parse the type back into a generic type.
 *
 * Example usage:
 *
 * ```
 * override fun serialize(src: Sealed<*>,
 *                        typeOfSrc: Type,
 *                        context: JsonSerializationContext): JsonElement {
 *     return context.serializeWithType<SomeType>(...)
 * }
 * ```
 */
inline fun <reified T> JsonSerializationContext.serializeWithType(src: T): JsonElement {
    // The reified T keeps type arguments, so List<String> reaches Gson as that full type rather
    // than an erased List.
    return serialize(src, object : TypeToken<T>() {}.type)
}
