/*
 * Parameters for deleting a device nickname; only customerId may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteDeviceNickNameParams(val deviceId:Int,val cid:String,val customerId:String?)
