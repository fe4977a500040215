/*
 * Wraps failures in an exception that carries an ExceptionType, and its message defaults to a
 * fixed English description of that type. The secondary constructor derives the type from any
 * Exception: a Retrofit HttpException is mapped by its status code, and every other exception
 * becomes UNKNOWN.
 */
package com.nortafen.sdk.common

import java.util.Locale

import retrofit2.HttpException

class UniKeyException @JvmOverloads constructor(
    public val type: ExceptionType,
    message: String = type.describe()
) : Exception(message) {


    constructor(exception: Exception) : this(exception.findType())


    companion object {
        private fun Exception.findType(): ExceptionType = when (this) {
            is HttpException -> findType()
            else -> ExceptionType.UNKNOWN
        }

        private fun HttpException.findType(): ExceptionType = when (code()) {
            // A 403 is resolved from the substatus response header rather than from the status
            // code itself.
            403 -> typeFromSubstatus()
            else -> ExceptionType.getExceptionTypeByCode(code())
        }

        // Any type without its own branch gets the generic unknown-error text.
        private fun ExceptionType.describe(): String = when (this) {
            ExceptionType.BLUETOOTH_DISABLED -> "Bluetooth is currently disabled!"
            ExceptionType.BLUETOOTH_UNSUPPORTED -> "Bluetooth adapter does not exist."
            ExceptionType.ADVERTISING_UNSUPPORTED -> "Advertising not supported"
            ExceptionType.UPGRADE_UNAVAILABLE -> "Reader has no upgrade available!"
            ExceptionType.UNEXPECTED_DISCONNECT -> "Unexpected disconnection from device."
            ExceptionType.FAILED_TO_CONNECT -> "Device failed to connect"
            ExceptionType.INVALID_HEADER -> "Device is not authorized to perform this operation."
            else -> "Unknown error occurred"
        }

        private fun HttpException.typeFromSubstatus(): ExceptionType {
            val codeString = response()!!.headers()["X-unikey-response-substatuscode"]
            // The header value is uppercased with Locale.US and looked up by enum constant name,
            // so "invalid_header" becomes INVALID_HEADER; valueOf throws IllegalArgumentException
            // on a name with no match, and a missing header yields UNKNOWN.
            val code = codeString?.let { ExceptionType.valueOf(it.uppercase(Locale.US)) }
                ?: ExceptionType.UNKNOWN
            return code
        }

        // A null message falls back to the UNKNOWN description.
        internal fun unknown(message: String? = null) =
            UniKeyException(ExceptionType.UNKNOWN, message ?: ExceptionType.UNKNOWN.describe())
    }
}
