/*
 * Merges light, thermostat and fan fields into one immutable value beside the command and device
 * id.
 */
package com.zaldevex.residentportal.network.entratamation

/**
 * Here lightOn is a nullable String, not a Boolean; nullable fields default to null, flags to
 * false and levels to 0.
 */
data class  SmartDeviceState(
    val command             : String        ,
    val deviceId            : Int           ,
    val lightLevel          : Int?  = null  ,
    val lightOn             : String?= null ,
    val desiredTemp         : Int?  = null  ,
    val mode                : String?= null ,
    val fanOn               : Boolean=false ,
    val fanLevel            : Int   = 0     ,
    val on                  : Boolean=false ,
    val level               : Int   = 0     ,
    ):         State
