// Stand-in for the Cynefen passes SDK (no registry serves it): the pass holder and the tokens that authorize the pass.
package com.cynefen.sdk.onair.model;

public class CynefenOnairPassCredentials {
    private final String userId;
    private CynefenTokens tokens;

    public CynefenOnairPassCredentials(String userId, CynefenTokens tokens) {
        this.userId = userId;
        this.tokens = tokens;
    }

    public String getUserId() { return userId; }

    public CynefenTokens getTokens() { return tokens; }

    public void setTokens(CynefenTokens tokens) { this.tokens = tokens; }
}
