/*
 * Nickname-deletion reply; result and error are nullable, so either may be absent.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteDeviceNickNameResponse(val code:Int,val requestId:String,val result:DeleteDeviceNickNameResult?,val error: DeleteDeviceNickNameError?)
