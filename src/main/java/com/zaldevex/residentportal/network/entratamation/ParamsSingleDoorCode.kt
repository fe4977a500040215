/*
 * Pairs a customer id with a smart device id; either one may be null.
 */
package com.zaldevex.residentportal.network.entratamation

data class ParamsSingleDoorCode(
    val customerId: String?,
    val smartDeviceId: String?
)
