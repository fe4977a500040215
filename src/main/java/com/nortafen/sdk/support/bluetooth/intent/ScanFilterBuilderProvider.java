/*
 * Supplies a new, unconfigured Android BLE ScanFilter.Builder on every call.
 */
package com.nortafen.sdk.support.bluetooth.intent;

import android.bluetooth.le.ScanFilter;

/**
 * Synthesizes ScanFilter.Builder instances.
 */
public class ScanFilterBuilderProvider {
    public ScanFilter.Builder newFilterBuilder() {
        return new ScanFilter.Builder();
    }
}
