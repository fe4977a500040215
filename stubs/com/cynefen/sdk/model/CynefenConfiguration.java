// Stand-in for the Cynefen passes SDK (no registry serves it): client credentials and whether the SDK keeps passes on the device.
package com.cynefen.sdk.model;

public class CynefenConfiguration {
    private final String clientId;
    private final String clientSecret;
    private final boolean useSDKStorage;

    public CynefenConfiguration(String clientId, String clientSecret, boolean useSDKStorage) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.useSDKStorage = useSDKStorage;
    }

    public String getClientId() { return clientId; }

    public String getClientSecret() { return clientSecret; }

    public boolean isUseSDKStorage() { return useSDKStorage; }
}
