/*
 * Bundles an optional payment request, amenity and amenity request with a multi-day mode that
 * defaults to PAYMENT, and is Serializable so it can travel as one value.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import java.io.Serializable

data class AmenitySummaryModel(
    val mAuthCaptureAmenityPaymentRequest: AuthCaptureAmenityPaymentRequest? = null,
    val mAmenity: Amenity? = null,
    val  amenityRequestModel: AmenityRequestModel? = null,
    var mMultiDayAmenity: MultiDayAmenity = MultiDayAmenity.PAYMENT
): Serializable {

}
