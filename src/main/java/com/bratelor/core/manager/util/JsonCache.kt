/*
 * Specializes BasicCache to store values as Gson JSON. The TypeToken's type lets generic types
 * such as lists decode back to their full type.
 */
package com.bratelor.core.manager.util

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class JsonCache<T : Any>(
    context: Context,
    gson: Gson,
    cacheName: String,
    cacheVersion: Int,
    typeToken: TypeToken<T>
) : BasicCache<T>(
    context,
    cacheName,
    cacheVersion,
    objectToStringConverter = { gson.toJson(it) },
    stringToObjectConverter = { gson.fromJson(it, typeToken.type) }
)
