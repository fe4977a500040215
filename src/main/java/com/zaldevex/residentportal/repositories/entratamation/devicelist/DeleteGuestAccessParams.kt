/*
 * Payload for deleteGuestAccess: guest and device ids come from the caller and the rest from
 * PreferenceHelper; only customerId may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteGuestAccessParams(val customerGuestId: Int,
                                   val deviceId: Int,
                                   val cid: String,
                                   val customerId: String?,
                                   val propertyId: String,
                                   val propertyUnitId: String)
