/*
 * Wraps the reservation the server returns; the field stays null when the reservation key is
 * missing.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AmenityResponseModel {
    @Expose
    @SerializedName("reservation")
    var reservation: Reservation? = null
}
