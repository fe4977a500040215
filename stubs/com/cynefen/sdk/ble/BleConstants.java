// Stand-in for the Cynefen passes SDK (no registry serves it): UUIDs of the stand-in credential readers and the reader types this build talks to.
package com.cynefen.sdk.ble;

import java.util.Arrays;
import java.util.List;

final class BleConstants {
    private BleConstants() {}

    static final List<String> BLE_CREDENTIAL_SERVICE_UUIDS = Arrays.asList("3420d81a-af2c-11e5-bf7f-feff819cdc9e");
    static final List<String> DATA_TRANSFER_CHRC_UUIDS = Arrays.asList("3420d81a-af2c-11e5-bf7f-feff819cdc9f");
    static final List<String> ALLOWED_READERS = Arrays.asList("BRVO", "BRVO_ALL");
}
