@file:JvmName("ColorIntUtil")

package com.bratelor.core.util

/**
 * Returns this value as a "#RRGGBB" hex string. The alpha value is ignored.
 */
fun Int.toHexString() = String.format("#%06X", 0xFFFFFF.and(this))
