/*
 * Turns the extras of a scan intent into a read-only request holding a lock UUID, a
 * wait-for-new-data flag and a sequence number. The keys it reads are the same ones
 * BluetoothServiceClient writes.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.os.Bundle;

import java.util.UUID;

class BluetoothScanRequest {
    private UUID lockUuid;
    private boolean waitForNewData;
    private Long sequenceNumber;

    private BluetoothScanRequest() {}

    public static BluetoothScanRequest fromBundle(Bundle bundle) {
        BluetoothScanRequest request = new BluetoothScanRequest();

        if (bundle != null) {
            String lockId = bundle.getString("com.nortafen.support.bluetooth.service.key.LOCK_UUID", null);

            // Without a lock UUID every field keeps its default: a null UUID, false, and a null
            // sequence number.
            if (lockId != null) {
                // UUID.fromString throws IllegalArgumentException on a malformed string, and that
                // exception leaves fromBundle.
                request.lockUuid = UUID.fromString(lockId);
                request.waitForNewData = bundle.getBoolean("com.nortafen.support.bluetooth.service.key.WAIT_FOR_NEW_DATA", false);
                request.sequenceNumber = bundle.getLong("com.nortafen.support.bluetooth.service.key.SEQUENCE_NUMBER");
            }
        }

        return request;
    }

    UUID getLockUuid() {
        return lockUuid;
    }

    boolean isWaitForNewData() {
        return waitForNewData;
    }

    /**
     * The field is null only when no UUID was read, because getLong gives 0 for an absent key; so
     * a missing number reads as 0 either way.
     */
    long getSequenceNumber() {
        return this.sequenceNumber == null ? 0L : sequenceNumber;
    }
}
