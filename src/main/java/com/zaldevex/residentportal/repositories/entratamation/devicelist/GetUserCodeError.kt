/*
 * Pairs a numeric code with a message; both are read-only, so an instance never changes after
 * construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetUserCodeError(val code: Int,
                           val message: String)
