/*
 * Turns a lock's bolt-status string from the permissions response into a Hardware.LockState.
 */
package com.nortafen.sdk.residential.key.network;

import com.nortafen.sdk.residential.key.Hardware;

public class HardwareBoltStatusJsonAdapter {
    private static final String LOCKED = "locked";
    private static final String UNLOCKED = "unlocked";
    private static final String BOLT_JAM = "boltjam";
    private static final String LOCKED_BOLT_JAM = "lockedboltjam";
    private static final String UNLOCKED_BOLT_JAM = "unlockedboltjam";

    public Hardware.LockState adaptFromJson(String boltStatus) {
        if (boltStatus == null) return Hardware.LockState.Unknown;

        // Matching ignores case, so "Locked" and "LOCKED" both give Locked. All three jam variants
        // collapse to Jammed, and null or any unlisted value gives Unknown rather than an error.
        switch (boltStatus.toLowerCase()) {
            case LOCKED:
                return Hardware.LockState.Locked;
            case UNLOCKED:
                return Hardware.LockState.Unlocked;
            case BOLT_JAM:
            case LOCKED_BOLT_JAM:
            case UNLOCKED_BOLT_JAM:
                return Hardware.LockState.Jammed;
            default:
                return Hardware.LockState.Unknown;
        }

    }
}
