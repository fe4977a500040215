/*
 * Decides once, when the class is initialized, whether the device looks like an emulator, and
 * caches the answer in IS_EMULATOR. The check compares Build fields against fixed values. Product,
 * manufacturer, brand, device, model and hardware must match exactly, while fingerprint is checked
 * by substring. Any single match gives true.
 */
package com.brirara.android;

import android.os.Build;

final class EmulatorDetector {
    static final boolean IS_EMULATOR;

    private EmulatorDetector() {
    }

    static {
        // Runs in the static initializer, so the value is fixed for the life of the process.
        IS_EMULATOR = _isEmulator();
    }

    private static boolean _isEmulator() { // In this use rather static constant IS_EMULATOR
        // Comparisons are case-sensitive; a brand of "Generic" would not match "generic".
        if (Build.PRODUCT.equals("sdk") || Build.PRODUCT.equals("google_sdk")
                || Build.PRODUCT.equals("sdk_x86")
                || Build.PRODUCT.equals("vbox86p")
                || Build.MANUFACTURER.equals("unknown")
                || Build.MANUFACTURER.equals("Genymotion")
                || Build.BRAND.equals("generic")
                || Build.BRAND.equals("generic_x86")
                || Build.DEVICE.equals("generic")
                || Build.DEVICE.equals("generic_x86")
                || Build.DEVICE.equals("vbox86p")
                || Build.MODEL.equals("sdk")
                || Build.MODEL.equals("google_sdk")
                || Build.MODEL.equals("Android SDK built for x86")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("vbox86")
                || Build.FINGERPRINT.contains("generic/sdk/generic")
                || Build.FINGERPRINT.contains("generic_x86/sdk_x86/generic_x86")
                || Build.FINGERPRINT.contains("generic/google_sdk/generic")
                || Build.FINGERPRINT.contains("generic/vbox86p/vbox86p")
                || Build.FINGERPRINT.contains("vsemu")) {
            return true;
        }
        return false;
    }
}
