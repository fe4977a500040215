/*
 * Dagger members injector that fills five fields of a BluetoothServiceBroadcastReceiver: the
 * service client, a notification manager, the notification for Bluetooth being off, its ID and an
 * account provider. injectMembers pulls one value from each provider and passes it to a static
 * setter, which writes the receiver's field directly, so those fields cannot be private. The
 * static setters also allow a single field to be set without building an injector.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothServiceBroadcastReceiver_MembersInjector implements MembersInjector<BluetoothServiceBroadcastReceiver> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them again; whether
     * that gives a shared or a new object depends on how each provider is scoped.
     */
    private final Provider<IBluetoothServiceClient> bluetoothServiceClientProvider;
    private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;
    private final Provider<Notification> bluetoothOffNotificationProvider;
    private final Provider<Integer> notificationIdProvider;
    private final Provider<AccountProvider> accountProvider;

    public BluetoothServiceBroadcastReceiver_MembersInjector(Provider<IBluetoothServiceClient> bluetoothServiceClientProvider,
                                                             Provider<NotificationManagerCompat> notificationManagerCompatProvider,
                                                             Provider<Notification> bluetoothOffNotificationProvider,
                                                             Provider<Integer> notificationIdProvider,
                                                             Provider<AccountProvider> accountProvider) {
        this.bluetoothServiceClientProvider = bluetoothServiceClientProvider;
        this.notificationManagerCompatProvider = notificationManagerCompatProvider;
        this.bluetoothOffNotificationProvider = bluetoothOffNotificationProvider;
        this.notificationIdProvider = notificationIdProvider;
        this.accountProvider = accountProvider;
    }

    /**
     * Static equivalent of the constructor with no caching, so each call makes a new injector.
     */
    public static MembersInjector<BluetoothServiceBroadcastReceiver> create(
            Provider<IBluetoothServiceClient> bluetoothServiceClientProvider,
            Provider<NotificationManagerCompat> notificationManagerCompatProvider,
            Provider<Notification> bluetoothOffNotificationProvider,
            Provider<Integer> notificationIdProvider,
            Provider<AccountProvider> accountProvider) {
        return new BluetoothServiceBroadcastReceiver_MembersInjector(
                bluetoothServiceClientProvider,
                notificationManagerCompatProvider,
                bluetoothOffNotificationProvider,
                notificationIdProvider,
                accountProvider);
    }

    /**
     * Sets the fields in a fixed order with one get() per provider; if a provider throws, the
     * fields after it stay unset on the instance.
     */
    @Override
    public void injectMembers(BluetoothServiceBroadcastReceiver instance) {
        injectBluetoothServiceClient(instance, bluetoothServiceClientProvider.get());
        injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
        injectBluetoothOffNotification(instance, bluetoothOffNotificationProvider.get());
        // The ID arrives as a boxed Integer and is passed through without unboxing.
        injectNotificationId(instance, notificationIdProvider.get());
        injectAccountProvider(instance, accountProvider.get());
    }

    /**
     * Each static setter is a plain assignment with no null check, so a null argument clears the
     * field.
     */
    public static void injectBluetoothServiceClient(BluetoothServiceBroadcastReceiver instance, IBluetoothServiceClient bluetoothServiceClient) {
        instance.bluetoothServiceClient = bluetoothServiceClient;
    }

    public static void injectNotificationManagerCompat(BluetoothServiceBroadcastReceiver instance, NotificationManagerCompat notificationManagerCompat) {
        instance.notificationManagerCompat = notificationManagerCompat;
    }

    public static void injectBluetoothOffNotification(BluetoothServiceBroadcastReceiver instance, Notification bluetoothOffNotification) {
        instance.bluetoothOffNotification = bluetoothOffNotification;
    }

    public static void injectNotificationId(BluetoothServiceBroadcastReceiver instance, Integer notificationId) {
        instance.notificationId = notificationId;
    }

    public static void injectAccountProvider(BluetoothServiceBroadcastReceiver instance, AccountProvider accountProvider) {
        instance.accountProvider = accountProvider;
    }
}
