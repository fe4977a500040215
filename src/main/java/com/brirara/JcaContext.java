package com.brirara;

import java.security.Provider;
import java.security.SecureRandom;

/**
 * JCA providers and randomness for JOSE operations. A null provider means the platform default;
 * the specific providers fall back to the general one.
 */
public class JcaContext implements JweEncrypterContext {
    private Provider provider;
    private Provider contentEncryptionProvider;
    private SecureRandom secureRandom;

    public Provider getProvider() {
        return provider;
    }

    public void setProvider(final Provider provider) {
        this.provider = provider;
    }

    public Provider getContentEncryptionProvider() {
        return contentEncryptionProvider != null ? contentEncryptionProvider : provider;
    }

    @Override
    public void setContentEncryptionProvider(final Provider provider) {
        this.contentEncryptionProvider = provider;
    }

    /** Provider for key wrapping and key encryption ciphers. */
    public Provider getKeyEncryptionProvider() {
        return provider;
    }

    /** Provider for message digests, e.g. in the Concat KDF. */
    public Provider getDigestProvider() {
        return provider;
    }

    public SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }
}
