/*
 * Gathers the callbacks for device registration, single-device and list results, certificate
 * updates and the two error cases, plus the inherited authentication callbacks.
 */
package com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners

import com.zaldevex.residentportal.modules.entratamation.clayplain.models.Device

/** The answers of the mobile-key device calls (DeviceService). */
interface IDeviceServiceListener : IAuthenticationServiceListener {
    fun onDeviceRegistered(device: Device?)
    fun onDevice(device: Device?)
    fun onDeviceList(deviceList: List<Device>?)
    fun onGetDeviceListError()
    fun onDeviceCertificateUpdated(device: Device?)
    fun onMKeyResponseError()
}
