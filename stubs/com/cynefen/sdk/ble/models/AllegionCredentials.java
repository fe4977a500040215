// Stand-in for the Cynefen passes SDK (no registry serves it): the credential sent to Allegion ("BRVO_ALL") readers, as JSON.
package com.cynefen.sdk.ble.models;

public class AllegionCredentials {
    private final String readerUuid;
    private final String key;

    public AllegionCredentials(String readerUuid, String key) {
        this.readerUuid = readerUuid;
        this.key = key;
    }
}
