/*
 * Parcelable model of a key shared with a guest: the device, the guest's names, when it was
 * created, and the key data.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.models

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestDigitalKey(
    var device: Device?, var firstName: String?, var lastName: String?,
    var dateCreated: Date?, var mKeyData: String?
) : Parcelable {
    /**
     * Every field starts as null.
     */
    constructor() : this(null, null, null, null, null)

    /**
     * Builds a new formatter on each call, with day/month/year and 24-hour time in the device's
     * default locale.
     */
    fun getDateString(): String {
        return SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(dateCreated)
    }
}
