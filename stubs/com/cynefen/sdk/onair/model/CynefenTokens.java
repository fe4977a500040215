// Stand-in for the Cynefen passes SDK (no registry serves it): an access/refresh token pair.
package com.cynefen.sdk.onair.model;

public class CynefenTokens {
    private final String accessToken;
    private final String refreshToken;

    public CynefenTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() { return accessToken; }

    public String getRefreshToken() { return refreshToken; }
}
