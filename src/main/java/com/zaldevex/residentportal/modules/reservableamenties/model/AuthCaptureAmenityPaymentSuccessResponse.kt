/*
 * Holds the reservation that a successful auth-capture amenity payment returns, read from the
 * reservation key.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthCaptureAmenityPaymentSuccessResponse {
    @Expose
    @SerializedName("reservation")
    var reservation: SuccessReservation? = null
}
