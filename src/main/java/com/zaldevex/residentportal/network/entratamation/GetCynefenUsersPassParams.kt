package com.zaldevex.residentportal.network.entratamation

/**
 * <p>This class represents parameters for the getCynefenUserPass API.</p>
 */
data class GetCynefenUsersPassParams(
    val cid: String?,
    val propertyId: String?,
    val customerId: String?,
    val leaseId: String?,
    val propertyUnitId: String?,
)
