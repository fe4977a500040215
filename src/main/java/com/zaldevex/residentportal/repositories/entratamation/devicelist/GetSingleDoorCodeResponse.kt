/*
 * Holds one door-code reply as five reassignable properties, all declared non-null, so each reply
 * carries both a result and an error.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetSingleDoorCodeResponse(var requestId: String,
                               var code: Int,
                               var result: GetUserDoorCodeResult,
                               var residentToken: String, var error: GetUserCodeError)
