/*
 * Callback type with a Void payload, plus the connection-failure broadcast action string.
 */
package com.nortafen.sdk.support.protocol.callback;

public interface EstablishConnectionFailureCallback extends BaseCallback<Void> {
    String ESTABLISH_CONNECTION_FAILURE_BROADCAST = "com.nortafen.kevo.ESTABLISH_CONNECTION_FAILURE_BROADCAST";
}
