/*
 * Builds a readable device model name and OS label, and derives a pseudo-ID from build properties
 * and the Android ID. The model getter joins manufacturer and model, then capitalizes the result
 * with the private String.capitalize helper. uniquePseudoID turns the lengths of several build
 * fields into a digit string and hashes it, together with the Android ID, into a UUID. That ID
 * reads the content resolver from ApplicationClass.instance.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.utils

import android.os.Build
import android.provider.Settings
import com.zaldevex.residentportal.application.ApplicationClass
import java.util.UUID

object DeviceInfo {

    @JvmStatic
    val model: String
        get() {
            // startsWith is case-sensitive, so the manufacturer is dropped only when the model
            // repeats it exactly; for example MANUFACTURER "Google" and MODEL "Pixel 7" give
            // "Google Pixel 7".
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            var result: String
            if (model.startsWith(manufacturer)) {
                result = model
                result = result.capitalize()
            } else {
                result = manufacturer.capitalize() + " " + model
            }
            return result
        }

    @JvmStatic
    val os: String
        get() = "Android " + Build.VERSION.RELEASE

    /**
     * An empty string returns "", a string that already starts with an uppercase letter is
     * returned unchanged, and otherwise only the first character is uppercased; for example
     * "pixel" becomes "Pixel".
     */
    private fun String.capitalize(): String {
        var result = ""
        if (isNotEmpty()) {
            val firstChar = this[0]
            result =
                if (Character.isUpperCase(firstChar)) this else Character.toUpperCase(
                    firstChar
                ) + substring(1)
        }
        return result
    }

    // Builds a stable ID from hardware properties combined with the Android ID.
    @JvmStatic
    fun uniquePseudoID(): String {
        // Index 0 of SUPPORTED_ABIS is the device's preferred ABI.
        val abi = Build.SUPPORTED_ABIS[0]

        // Each length % 10 is one digit appended as text after "35", so the result is always nine
        // characters; for example a BOARD of length 17 contributes '7'.
        val devIDShort = "35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                abi.length % 10 +
                Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10

        val androidId =
            Settings.Secure.getString(
                ApplicationClass.instance?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        // The high half comes from the digit string's hash and the low half from the Android ID's
        // hash, with 0 when the Android ID is null, so the same inputs always give the same UUID
        // string.
        val uuid = UUID(devIDShort.hashCode().toLong(), androidId?.hashCode()?.toLong() ?: 0)
        return uuid.toString()
    }
}
