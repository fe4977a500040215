package com.brirara;

import java.security.interfaces.ECPrivateKey;

/**
 * The SDK's ephemeral EC key pair, whose private half agrees the shared secret with the peer.
 */
public interface EncryptionSession {
    ECPrivateKey getPrivateKey();
}
