/*
 * Serializable device settings. nickName, fanOn and fanLevel are mutable and have defaults, while
 * the remaining fields are fixed at construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

import java.io.Serializable

data class DeviceState(val command: String, val desiredTemp: Int, val deviceId: Int,
                       val lightLevel: Int, val lightOn: String, val mode: String,val deviceName:String, var nickName : String? = null,
                       var fanOn:Boolean = false,
                       var fanLevel:Int = 0 ):Serializable
