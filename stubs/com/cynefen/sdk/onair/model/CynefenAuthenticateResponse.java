// Stand-in for the Cynefen passes SDK (no registry serves it): the OAuth token response.
package com.cynefen.sdk.onair.model;

import com.google.gson.annotations.SerializedName;

public class CynefenAuthenticateResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() { return accessToken; }

    public String getRefreshToken() { return refreshToken; }
}
