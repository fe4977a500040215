package com.brirara.android;

/** Marker class that TamperDetector leaves out of its SDK class scan. */
final class TamperExcludedClass {
    private TamperExcludedClass() {
    }
}
