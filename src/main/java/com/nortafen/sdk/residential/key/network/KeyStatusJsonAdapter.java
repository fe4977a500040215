/*
 * Converts a permission status string into a KeyStatus, and a null input into null.
 */
package com.nortafen.sdk.residential.key.network;

import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.key.KeyStatus;

public class KeyStatusJsonAdapter {
    static final String Pending = "Pending";
    static final String Accepted = "Accepted";
    static final String Revoked = "Revoked";
    static final String Rejected = "Rejected";

    @Nullable
    public KeyStatus adaptFromJson(@Nullable String jsonString) {
        if (jsonString == null) return null;

        // Matching is exact and case-sensitive. Any other value, such as "accepted" in lower case,
        // falls out of the switch and throws IllegalArgumentException, which then propagates out
        // of LockJsonAdapter.
        switch (jsonString) {
            case Pending:
                return KeyStatus.Pending;
            case Revoked:
                return KeyStatus.Revoked;
            case Accepted:
                return KeyStatus.Accepted;
            case Rejected:
                return KeyStatus.Rejected;
        }

        throw new IllegalArgumentException();
    }

}
