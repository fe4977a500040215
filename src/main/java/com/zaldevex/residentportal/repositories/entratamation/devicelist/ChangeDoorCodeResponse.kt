/*
 * Carries the request id, numeric code, result and a GetUserCodeError-typed error.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class ChangeDoorCodeResponse(var requestId:String,var code:Int,var result: ChangeDoorCodeResult,var error:GetUserCodeError)
