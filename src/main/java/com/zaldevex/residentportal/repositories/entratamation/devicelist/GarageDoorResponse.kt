/*
 * Top-level wrapper that holds the content of a garage door reply.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GarageDoorResponse(
        val response: GarageDoorResponseContent
)
