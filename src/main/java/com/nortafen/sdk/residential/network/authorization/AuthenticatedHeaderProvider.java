/*
 * Builds the Authorization value for a signed-in session: it takes the current
 * SessionAuthentication from the shared store, has HeaderMacBuilder sign the message and both
 * nonces with that session's shared secret, and puts the session id in front of the resulting MAC.
 */
package com.nortafen.sdk.residential.network.authorization;

import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;

public class AuthenticatedHeaderProvider implements AuthHeaderProvider {

    private final DataStore<SessionAuthentication> sessionStore;

    public AuthenticatedHeaderProvider(DataStore<SessionAuthentication> sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public String calculateHeader(byte[] message, String serverNonce, String clientNonce) {
        // blockingGet holds the calling thread until the store delivers the session.
        SessionAuthentication authentication = sessionStore.get().blockingGet();
        // With no stored session, or no shared secret below, the header is null instead of an
        // exception being thrown.
        if (authentication == null) {
            return null;
        }
        String sharedSecret = authentication.getSharedSecretForCreatingAuthToken();
        if (sharedSecret == null) {
            return null;
        }
        String mac = (new HeaderMacBuilder(sharedSecret, message, serverNonce, clientNonce)).compute();
        String authId = authentication.getId();
        // Id and MAC are joined with no separator, so id "abc" and MAC "XYZ" give "abcXYZ".
        return String.format("%s%s", authId, mac);
    }
}
