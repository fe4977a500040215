/*
 * Nickname-deletion result carrying a message and a boolean status.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteDeviceNickNameResult(val message:String,val status:Boolean)
