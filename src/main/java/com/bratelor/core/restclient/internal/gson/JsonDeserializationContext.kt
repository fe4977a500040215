package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * Extension used to parse the type back into a generic type.
 *
 * Example usage:
 *
 * ```
 * public override fun deserialize(json: JsonElement,
 *                                 typeOfT: Type,
 *                                 context: JsonDeserializationContext): Sealed<*> {
 *     return context.deserialize<SomeType>(...)
 * }
 * ```
 */
internal inline fun <reified T : Any> JsonDeserializationContext.deserialize(json: JsonElement) : T =
    this.deserialize(json, object : TypeToken<T>() {}.type)
