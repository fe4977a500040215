// Stand-in for the Cynefen passes SDK (no registry serves it): a pass's BLE credential and the readers (access point id to reader UUID) it opens.
package com.cynefen.sdk.ble.models;

import java.util.LinkedHashMap;

public class CynefenBLECredential {
    private final String userId;
    private final String bleCredential;
    private final String timeFrame;
    private final LinkedHashMap<String, String> accessPoints;

    public CynefenBLECredential(String userId, String bleCredential, String timeFrame, LinkedHashMap<String, String> accessPoints) {
        this.userId = userId;
        this.bleCredential = bleCredential;
        this.timeFrame = timeFrame;
        this.accessPoints = accessPoints;
    }

    public String getUserId() { return userId; }

    public String getBleCredential() { return bleCredential; }

    public String getTimeFrame() { return timeFrame; }

    public LinkedHashMap<String, String> getAccessPoints() { return accessPoints; }
}
