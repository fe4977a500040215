/*
 * Top-level shape that deleteGuestAccess decodes its reply into, wrapping one
 * DeleteGuestAccessResponse.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteGuestAccessAPIResponse(val response: DeleteGuestAccessResponse)
