/*
 * Reacts to Bluetooth adapter state-change broadcasts, but only while an account is registered.
 * When Bluetooth turns on, it cancels the Bluetooth-off notification and asks the service client
 * to start advertising. When Bluetooth turns off, it posts that notification and asks the client
 * to stop advertising. Every collaborator is an injected field.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.support.logging.Unilog;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/**
 * This Broadcast Receiver receives state change notifications from Bluetooth and starts or stops advertising.
 */
public class BluetoothServiceBroadcastReceiver extends DaggerBroadcastReceiver {
    @Inject AccountProvider accountProvider;
    @Inject IBluetoothServiceClient bluetoothServiceClient;
    @Inject Notification bluetoothOffNotification;
    @Inject Integer notificationId;
    @Inject NotificationManagerCompat notificationManagerCompat;

    private void onBluetoothDisabled() {
        notificationManagerCompat.notify(notificationId, bluetoothOffNotification);
        try {
            // A failure is logged and swallowed, so the off notification posted just before stays
            // visible either way.
            bluetoothServiceClient.stopAdvertising();
        } catch (Exception e) {
            Unilog.e(e);
        }
    }

    private void onBluetoothEnabled() {
        notificationManagerCompat.cancel(notificationId);
        try {
            bluetoothServiceClient.startAdvertising();
        } catch (Exception e) {
            Unilog.e(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call performs the field injection, so it must run before any injected
        // field is read.
        super.onReceive(context, intent);

        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }

        // Only act when an account is registered.
        if (accountProvider.getAccount(context) == null) {
            return;
        }

        // A missing extra defaults to -1. That value, like the intermediate turning-on and
        // turning-off states, matches no case and is ignored.
        int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

        switch (bluetoothState) {
            case BluetoothAdapter.STATE_ON:
                onBluetoothEnabled();
                break;
            case BluetoothAdapter.STATE_OFF:
                onBluetoothDisabled();
                break;
        }
    }
}
