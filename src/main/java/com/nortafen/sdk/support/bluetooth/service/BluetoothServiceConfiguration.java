/*
 * Immutable AutoValue settings for the Bluetooth service: a provider of protocol machines, scan
 * and advertise settings builders, GATT service UUIDs, an optional persistent notification,
 * optional device info and a GATT registration delay. Instances are made through builder() and
 * changed only by copying through toBuilder(), as BluetoothServiceClient.updateDeviceInfo does.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

@AutoValue
public abstract class BluetoothServiceConfiguration {
    /**
     * Held as a Provider, so a protocol machine can be requested from it each time one is needed.
     */
    @NonNull
    public abstract Provider<BluetoothProtocolMachine> getProtocolMachineBuilder();

    @Nullable
    public abstract DeviceCompatibilityInfo getDeviceInfo();

    @NonNull
    public abstract BluetoothDefaultAdvertiseSettingsBuilder getAdvertiseSettingsBuilder();

    @NonNull
    public abstract BluetoothDefaultScanSettingsBuilder getScanSettingsBuilder();

    @NonNull
    public abstract List<UUID> getGattServiceUUIDs();

    @Nullable
    public abstract Notification getPersistentNotification();

    /**
     * A primitive property, so the generated build() fails if it was never set; there is no preset
     * default.
     */
    public abstract long getGattServiceRegistrationDelayMs();

    public static Builder builder() {
        return new AutoValue_BluetoothServiceConfiguration.Builder()
                .setGattServiceUUIDs(Collections.emptyList());
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setProtocolMachineBuilder(@NonNull Provider<BluetoothProtocolMachine> protocolMachineBuilder);
        public abstract Builder setDeviceInfo(DeviceCompatibilityInfo deviceInfo);
        public abstract Builder setAdvertiseSettingsBuilder(@NonNull BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder);
        public abstract Builder setScanSettingsBuilder(@NonNull BluetoothDefaultScanSettingsBuilder advertiseSettingsBuilder);
        public abstract Builder setGattServiceUUIDs(@NonNull List<UUID> uuids);
        public abstract Builder setPersistentNotification(@Nullable Notification persistentNotification);
        public abstract Builder setGattServiceRegistrationDelayMs(long gattServiceRegistrationDelayMs);
        public abstract BluetoothServiceConfiguration build();
    }
}
