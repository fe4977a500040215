/*
 * Exception-to-null helpers: tryOrDefault and ExceptionUtil.tryOrNull both delegate to the
 * top-level tryOrNull.
 */
package com.bratelor.core.util

/**
 * Runs a block of code and returns null if it throws one of the specified exceptions.
 */
internal fun <T> tryOrNull(vararg exceptions: Class<out Exception>, action: () -> T): T? {
    // Both checks run before action, so a bad exception list fails with IllegalArgumentException
    // even if nothing would throw.
    require(exceptions.all { it != Exception::class.java }) {
        "You cannot specify a generic Exception"
    }
    require(exceptions.isNotEmpty()) { "You must catch at least one exception." }

    return try {
        action()
    } catch (e: Exception) {
        // isAssignableFrom also matches subclasses, so listing IOException also catches
        // FileNotFoundException.
        if (exceptions.any { it.isAssignableFrom(e.javaClass) }) {
            null
        } else {
            throw e
        }
    }
}

/**
 * The default also replaces a null that action returns normally.
 */
internal fun <T> tryOrDefault(defaultValue: T, vararg exceptions: Class<out Exception>, action: () -> T): T =
        tryOrNull(*exceptions, action = action) ?: defaultValue

internal object ExceptionUtil {
    fun <T> tryOrNull(vararg exceptions: Class<out Exception>, action: () -> T): T? =
        com.bratelor.core.util.tryOrNull(*exceptions, action = action)
}
