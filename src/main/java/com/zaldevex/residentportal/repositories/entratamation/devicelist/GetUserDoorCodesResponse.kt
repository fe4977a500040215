/*
 * Bundles the door result with request id, numeric code, resident token and an error object.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetUserDoorCodesResponse(
    var requestId: String,
    var code: Int,
    var result: GetUserDoorCodeResult,
    var residentToken: String,
    var error: GetUserCodeError
)
