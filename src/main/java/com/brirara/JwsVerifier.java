package com.brirara;

import java.security.GeneralSecurityException;

/**
 * Verifies a JWS signature.
 */
public interface JwsVerifier {

    /**
     * @param algorithm    the JWS "alg", e.g. "PS256" or "ES256"
     * @param signingInput ASCII bytes of "header.payload"
     * @param signature    the decoded signature
     * @return true if the signature is valid
     * @throws GeneralSecurityException if the algorithm is not supported or the check fails to run
     */
    boolean verify(String algorithm, byte[] signingInput, byte[] signature) throws GeneralSecurityException;
}
