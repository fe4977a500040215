/*
 * Callback type whose payload is a UUID, plus the disconnect broadcast action string.
 */
package com.nortafen.sdk.support.protocol.callback;

import java.util.UUID;

public interface ProtocolMachineDisconnectCallback extends BaseCallback<UUID> {
    String DISCONNECT_BROADCAST = "com.nortafen.kevo.DISCONNECT_BROADCAST";
}
