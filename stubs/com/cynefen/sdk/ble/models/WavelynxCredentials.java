// Stand-in for the Cynefen passes SDK (no registry serves it): the credential sent to Wavelynx ("BRVO") readers, as JSON.
package com.cynefen.sdk.ble.models;

public class WavelynxCredentials {
    private final String userId;
    private final String accessPointId;
    private final String credential;
    private final String timeFrame;

    public WavelynxCredentials(String userId, String accessPointId, String credential, String timeFrame) {
        this.userId = userId;
        this.accessPointId = accessPointId;
        this.credential = credential;
        this.timeFrame = timeFrame;
    }
}
