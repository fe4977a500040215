package com.brirara;

import java.security.Provider;

/**
 * The part of a JWE provider's JCA context that selects the content encryption provider.
 */
public interface JweEncrypterContext {
    void setContentEncryptionProvider(Provider provider);
}
