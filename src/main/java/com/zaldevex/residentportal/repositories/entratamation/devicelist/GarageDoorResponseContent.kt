/*
 * Garage door reply content: the request id, status code, result and error.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GarageDoorResponseContent(
        val requestId: String,
        val code: Int,
        val result: GarageDoorResponseResult,
        val error: GarageDoorError
)
