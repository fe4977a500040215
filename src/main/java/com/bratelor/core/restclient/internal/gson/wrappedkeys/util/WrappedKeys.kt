/*
 * Moves a group's listed keys between the top level of a JsonObject and a nested wrapper, editing
 * the object in place.
 */
package com.bratelor.core.restclient.internal.gson.wrappedkeys.util

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys

internal fun WrappedKeys.unwrapJson(jsonObject: JsonObject) {
    val originalKeys = this.originalKeys
    val wrapperObjectKey = this.wrapperObjectKey

    // A missing or JSON-null wrapper leaves the object untouched, while a non-object wrapper makes
    // asJsonObject throw.
    jsonObject.remove(wrapperObjectKey)
        .let { if (it == JsonNull.INSTANCE) null else it }
        ?.asJsonObject
        ?.run {
            originalKeys.forEach { key -> jsonObject.add(key, get(key)) }
        }
}

internal fun WrappedKeys.wrapJson(jsonObject: JsonObject) {
    val originalKeys = this.originalKeys
    val wrapperObjectKey = this.wrapperObjectKey
    val omitIfEmpty = this.omitIfEmpty

    originalKeys
        .map { jsonObject.get(it).let { jsonElement -> if (jsonElement == JsonNull.INSTANCE) null else jsonElement } }
        .filterNotNull()
        .takeIf { it.isNotEmpty() || !omitIfEmpty }
        ?.let { originalValues ->
            val wrapperObject = JsonObject()
            originalKeys.forEach { wrapperObject.add(it, jsonObject.remove(it)) }
            jsonObject.add(wrapperObjectKey, wrapperObject)
        }
}
