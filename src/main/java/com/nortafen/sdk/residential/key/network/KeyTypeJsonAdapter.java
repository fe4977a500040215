/*
 * Converts a permission type string into a KeyType; null maps to null and unrecognized strings map
 * to Unknown.
 */
package com.nortafen.sdk.residential.key.network;

import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.key.KeyType;

public class KeyTypeJsonAdapter {

    /**
     * The constant names follow the KeyType they produce, not the wire text: "Guest" yields
     * Anytime, "Free" yields Guest and "TimeLimited" yields Scheduled.
     */
    private static final String Admin = "Admin";
    private static final String Owner = "Owner";
    private static final String Anytime = "Guest";
    private static final String Guest = "Free";
    private static final String Scheduled = "TimeLimited";

    @Nullable
    public KeyType adaptFromJson(@Nullable String keyType) {
        if (keyType == null) return null;
        switch (keyType) {
            case Admin:
                return KeyType.Admin;
            case Owner:
                return KeyType.Owner;
            case Scheduled:
                return KeyType.Scheduled;
            case Anytime:
                return KeyType.Anytime;
            case Guest:
                return KeyType.Guest;
            default:
                return KeyType.Unknown;
        }
    }
}
