package com.zaldevex.residentportal.repositories.entratamation.community

/**
 * Implementations report the door vendor through the isCynefenDoor and isButterFlyDoor flags.
 */
interface SmartLockDoorModel {
    fun getDeviceName(): String
    fun getDeviceNickName(): String
    fun getLock(): Boolean
    fun isCynefenDoor(): Boolean
    fun isButterFlyDoor(): Boolean
}
