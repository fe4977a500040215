package com.nortafen.sdk.commercial.persistence;

/**
 * The signed-in state of the commercial SDK on this device.
 */
public interface Session {
    /**
     * Ends the session and removes what was stored for it.
     */
    void end();
}
