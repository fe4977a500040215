package com.bratelor.core.util

import com.google.gson.annotations.SerializedName

/**
 * The name given to this constant by Gson's [SerializedName], or null if it has none.
 */
internal val <T : Enum<*>> T.serializedName: String?
    get() = javaClass.getField(name).getAnnotation(SerializedName::class.java)?.value

/**
 * Uses the constant's own name when it has no SerializedName annotation.
 */
internal val <T : Enum<*>> T.serializedNameOrName: String
    get() = serializedName ?: name

internal object EnumUtil {
    fun <T : Enum<*>> getSerializedName(value: T) = value.serializedName
    fun <T : Enum<*>> getSerializedNameOrName(value: T) = value.serializedNameOrName
}
