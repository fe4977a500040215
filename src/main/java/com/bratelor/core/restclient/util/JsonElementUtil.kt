package com.bratelor.core.restclient.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.bratelor.core.util.MapUtil

fun JsonElement.asOrToString(): String {
  // Primitives give their raw text, so a string comes out without quotes; objects and arrays give
  // JSON text.
  return if (this.isJsonPrimitive) {
    this.asString
  } else {
    this.toString()
  }
}

fun <K : Any> Map<K, JsonElement>.getArgumentAsString(key: K): String? {
  // An absent key and an explicit JSON null both return null.
  val element = MapUtil.getOrDefault(this, key, JsonNull.INSTANCE)

  return if (element.isJsonNull) {
    null
  } else {
    element.asOrToString()
  }
}

/**
 * Converts a [JsonElement] to a JSON string
 *
 * @param gson [Gson] instance use for serialization
 *
 * @return A JSON string representation of this [JsonElement] as a [String]
 */
fun JsonElement.toJsonString(
  gson: Gson = Gson()
): String = gson.toJson(this)

/**
 * Converts this [String] to a [JsonElement] instance.
 *
 * @param gson [Gson] instance to use for deserialization
 *
 * @return An instance of [JsonElement] deserialized from the string
 */
fun String.toJsonElement(
  gson: Gson = Gson()
): JsonElement = gson.fromJson(this, JsonElement::class.java)

fun JsonElement?.isNullOrJsonNull(): Boolean = this == null || isJsonNull

val JsonElement.isBoolean: Boolean
  get() = isJsonPrimitive && asJsonPrimitive.isBoolean

val JsonElement.isNumber: Boolean
  get() = isJsonPrimitive && asJsonPrimitive.isNumber

val JsonElement.isString: Boolean
  get() = isJsonPrimitive && asJsonPrimitive.isString

object JsonElementUtil {
  fun asOrToString(element: JsonElement) = element.asOrToString()
  fun isNullOrJsonNull(element: JsonElement?) = element.isNullOrJsonNull()
  fun toJsonElement(string: String, gson: Gson = Gson()) = string.toJsonElement(gson)
  fun toJsonString(element: JsonElement, gson: Gson = Gson()) = element.toJsonString(gson)
}
