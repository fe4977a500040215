/*
 * Dagger factory for BluetoothServiceClient: get() pulls a context and a configuration from its
 * providers and calls the package-private constructor through newInstance.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothServiceClient_Factory implements Factory<BluetoothServiceClient> {
    private final Provider<Context> contextProvider;
    private final Provider<BluetoothServiceConfiguration> bluetoothServiceConfigurationProvider;

    public BluetoothServiceClient_Factory(Provider<Context> contextProvider,
                                          Provider<BluetoothServiceConfiguration> bluetoothServiceConfigurationProvider) {
        this.contextProvider = contextProvider;
        this.bluetoothServiceConfigurationProvider = bluetoothServiceConfigurationProvider;
    }

    public static BluetoothServiceClient_Factory create(Provider<Context> contextProvider,
                                                        Provider<BluetoothServiceConfiguration> bluetoothServiceConfigurationProvider) {
        return new BluetoothServiceClient_Factory(contextProvider, bluetoothServiceConfigurationProvider);
    }

    /**
     * Makes a new client on every call. Each construction also replaces the static configuration
     * held by BluetoothServiceClient, so extra calls change state that all clients see.
     */
    public static BluetoothServiceClient newInstance(Context context, BluetoothServiceConfiguration bluetoothServiceConfiguration) {
        return new BluetoothServiceClient(context, bluetoothServiceConfiguration);
    }

    /**
     * Asks both providers afresh on each call; any single-instance behaviour comes from scoping
     * outside this class.
     */
    @Override
    public BluetoothServiceClient get() {
        return newInstance(contextProvider.get(), bluetoothServiceConfigurationProvider.get());
    }
}
