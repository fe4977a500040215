// Stand-in for the Cynefen passes SDK (no registry serves it): token helpers.
package com.cynefen.sdk.onair;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class CynefenOnair {
    private CynefenOnair() {}

    /** The JSON claims (second part) of a JWT; "" when the token is malformed. */
    public static String decodeJWTToken(String jwt) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length < 2) return "";
        try {
            return new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
