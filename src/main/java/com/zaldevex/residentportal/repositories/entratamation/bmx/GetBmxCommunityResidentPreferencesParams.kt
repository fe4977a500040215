/*
 * Holds the session identifiers sent with the resident-preferences read request.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class GetBmxCommunityResidentPreferencesParams(
    val cid: String, val customerId: String?, val leaseId: Int?, val propertyId: Int?
)
