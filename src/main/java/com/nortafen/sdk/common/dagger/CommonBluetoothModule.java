/*
 * Dagger module with Bluetooth bindings. It supplies the process-wide LocalBroadcastManager, maps
 * the BluetoothProtocolMachine interface to UniKeyDefaultProtocolMachine, creates fresh advertise
 * and scan settings builders, and assembles them with the app Configuration and a list of GATT
 * service UUIDs into one singleton BluetoothServiceConfiguration.
 */
package com.nortafen.sdk.common.dagger;

import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceConfiguration;
import com.nortafen.sdk.support.protocol.model.UniKeyDefaultProtocolMachine;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;
import javax.inject.Singleton;

@Module
public abstract class CommonBluetoothModule {
    @Provides
    static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        // getInstance returns one shared manager per process, so every injection point sees the
        // same broadcasts.
        return LocalBroadcastManager.getInstance(context);
    }

    @Binds
    abstract BluetoothProtocolMachine bindsUKBProtocolMachine(UniKeyDefaultProtocolMachine protocolMachine);

    @Provides
    static BluetoothDefaultAdvertiseSettingsBuilder provideAdvertiseSettingsBuilder() {
        // Unscoped, so each injection gets its own builder around a new
        // AdvertisingSetParameters.Builder.
        return new BluetoothDefaultAdvertiseSettingsBuilder(new AdvertisingSetParameters.Builder());
    }

    @Provides
    static BluetoothDefaultScanSettingsBuilder provideScanSettingsBuilder() {
        return new BluetoothDefaultScanSettingsBuilder(new ScanSettings.Builder());
    }

    /**
     * Singleton-scoped: the component builds this configuration once and reuses it.
     */
    @Provides
    @Singleton
    static BluetoothServiceConfiguration provideUKBServiceConfigurationSingle(
            BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder,
            BluetoothDefaultScanSettingsBuilder scanSettingsBuilder,
            Provider<BluetoothProtocolMachine> machineProvider,
            Configuration configuration, List<UUID> gattServiceUUIDs) {

        // The protocol machine Provider itself is handed over, not one machine, so machines can be
        // requested from it later; the other inputs are used as received.
        return BluetoothServiceConfiguration.builder()
                .setPersistentNotification(configuration.getPersistentNotification())
                .setGattServiceUUIDs(gattServiceUUIDs)
                .setAdvertiseSettingsBuilder(advertiseSettingsBuilder)
                .setScanSettingsBuilder(scanSettingsBuilder)
                .setDeviceInfo(null)
                .setGattServiceRegistrationDelayMs(1000L)
                .setProtocolMachineBuilder(machineProvider)
                .build();
    }
}
