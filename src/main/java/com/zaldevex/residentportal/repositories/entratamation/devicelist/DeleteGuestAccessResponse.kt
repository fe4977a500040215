/*
 * Reply with a code and request id; result and error are both nullable, so check each before use.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteGuestAccessResponse(val code: Int,
                                     val requestId: String,
                                     val result: DeleteGuestAccessResult?,
                                     val error: DeleteGuestAccessError?)
