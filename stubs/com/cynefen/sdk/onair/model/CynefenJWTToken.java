// Stand-in for the Cynefen passes SDK (no registry serves it): the claims of an OnAir token.
package com.cynefen.sdk.onair.model;

import com.google.gson.annotations.SerializedName;

public class CynefenJWTToken {
    @SerializedName("user_id")
    private String userId;

    public String getUserId() { return userId; }
}
