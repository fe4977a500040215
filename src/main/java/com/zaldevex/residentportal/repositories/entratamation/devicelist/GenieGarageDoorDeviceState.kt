/*
 * Parcelable garage door state whose status defaults to "closed" when omitted.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenieGarageDoorDeviceState(
    var status: String = "closed"
) : Parcelable
