/*
 * Error payload of a nickname-deletion response: a numeric code and a message.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteDeviceNickNameError(val code:Int,val message:String)
