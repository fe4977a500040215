/*
 * Adds a reified fromJson extension that builds the TypeToken from the call site's type.
 */
@file:JvmName("GsonUtil")

package com.bratelor.core.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(jsonString: String): T =
    fromJson(jsonString, object : TypeToken<T>() {}.type)
