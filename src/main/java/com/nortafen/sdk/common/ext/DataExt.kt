/*
 * Read typed values from WorkManager Data and fail with IllegalArgumentException when a key is
 * absent or holds another type.
 */
package com.nortafen.sdk.common.ext

import androidx.work.Data
import androidx.work.hasKeyWithValueOfType

inline fun <reified T : Any> Data.requireValue(key: String): T {
  require(hasKeyWithValueOfType<T>(key)) {
    "Value with type ${T::class.java.name} was not found for $key"
  }
  // The cast holds because the require above confirmed that the stored value is a T.
  return keyValueMap[key] as T
}

fun Data.requireString(key: String): String {
  return requireNotNull(getString(key)) { "Key: $key is required" }
}

fun Data.requireDouble(key: String): Double = requireValue<Double>(key).toDouble()

fun Data.requireInt(key: String): Int = requireValue<Int>(key).toInt()

fun Data.requireLong(key: String): Long = requireValue<Long>(key).toLong()
