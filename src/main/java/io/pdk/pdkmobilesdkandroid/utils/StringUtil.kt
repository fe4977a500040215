/*
 * Wraps one lazily created Gson instance for JSON parsing and serialization, as Kotlin extensions
 * plus plain functions with JvmName names for Java callers. The safe variants log and return null
 * on JsonSyntaxException, while convertTo lets exceptions through.
 */
package io.pdk.pdkmobilesdkandroid.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

private const val TAG = "StringUtil"

private val gson: Gson by lazy { Gson() }

 fun<T> String.safeConvertTo(classOfT: Class<T>): T? {
    return try {
        gson.fromJson(this, classOfT)
    } catch (e: JsonSyntaxException) {
        Logger.d(TAG, "Error while parse from json: ${e.message}")
        null
    }
}

/**
 * T::class.java drops generic arguments, so List<Foo> parses into a list of Gson's default map
 * objects.
 */
internal inline fun<reified T: Any?> String.convertTo(): T? = gson.fromJson(this, T::class.java)

 fun Any.toJson(): String? {
    return try {
        gson.toJson(this)
    } catch (e: JsonSyntaxException) {
        Logger.d(TAG, "Error while convert to json: ${e.message}")
        null
    }
}

@JvmName("gsonInstance")
internal fun getGson(): Gson = gson

@JvmName("safeConvertJsonTo")
fun <T> safeConvertTo(json: String, classOfT: Class<T>): T? = json.safeConvertTo(classOfT)

fun <T> convertTo(json: String, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)

@JvmName("dataToJson")
fun toJson(data: Any): String? = data.toJson()
