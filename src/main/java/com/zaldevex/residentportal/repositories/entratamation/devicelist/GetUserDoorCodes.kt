/*
 * Outer wrapper whose single field holds the full door code response.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetUserDoorCodes(
    var response: GetUserDoorCodesResponse
)
