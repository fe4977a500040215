/*
 * Door-code change outcome: a success flag, a resident token and a nullable device id.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class ChangeDoorCodeResult(var success:Boolean,
                                var residentToken:String,
                                var deviceId:Int?)
