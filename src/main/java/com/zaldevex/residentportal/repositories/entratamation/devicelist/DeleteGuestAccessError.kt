/*
 * Numeric code and message carried in the nullable error field of DeleteGuestAccessResponse.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteGuestAccessError(val code: Int, val message: String)
