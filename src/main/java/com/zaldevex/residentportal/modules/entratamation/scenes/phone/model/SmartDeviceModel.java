package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model;

import android.os.Parcelable;

/**
 * The built copy of SmartDeviceModel.kt: as a Java interface its getters read as properties
 * (device.deviceId) in the Kotlin callers while the models override them as functions.
 */
public interface SmartDeviceModel extends Parcelable {
    String getDeviceName();
    int getDeviceId();
    int getSmartDeviceTypeId();
}
