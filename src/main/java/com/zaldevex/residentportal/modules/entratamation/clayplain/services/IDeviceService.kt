/*
 * Lists the device operations a caller can start; each returns nothing and reports its outcome
 * asynchronously through the listener set by setMKeyActivationServiceListener.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.services

import com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners.IDeviceServiceListener

interface IDeviceService {
    fun registerDevice(deviceName: String, deviceUid: String, publicKey: String)
    fun putDeviceCertificate(userId:String, publicKey: String)
    fun getMobileKey(userId:String)
    fun getDeviceList(deviceUUID: String)
    fun getDevice(deviceId:String)
    fun setMKeyActivationServiceListener(deviceServiceListener: IDeviceServiceListener)
}
