/*
 * Checks an RSA JWS signature over the signing input with one public key. It first checks the
 * algorithm name and the key size, then picks a PKCS#1 v1.5 or PSS Signature for the hash size
 * named in "alg".
 */
package com.brirara;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

/**
 * Verifies RS256/384/512 (PKCS#1 v1.5) and PS256/384/512 (PSS) signatures with an RSA public key.
 */
public class RsaSignatureVerifier implements JwsVerifier {
    private final RSAPublicKey publicKey;

    public RsaSignatureVerifier(final RSAPublicKey publicKey) {
        if (publicKey == null) {
            throw new IllegalArgumentException("The RSA public key must not be null");
        }
        this.publicKey = publicKey;
    }

    @Override
    public boolean verify(final String algorithm, final byte[] signingInput, final byte[] signature)
            throws GeneralSecurityException {
        // String.matches must match the whole name: "PS384" passes, while "ps384" or "RS1024"
        // throws NoSuchAlgorithmException.
        if (algorithm == null || !algorithm.matches("(RS|PS)(256|384|512)")) {
            throw new NoSuchAlgorithmException("Unsupported RSA JWS algorithm: " + algorithm);
        }
        // A key under 2048 bits is refused before any signature is checked, so a valid signature
        // from a 1024-bit key still throws.
        if (publicKey.getModulus().bitLength() < 2048) {
            throw new GeneralSecurityException("RSA keys must be at least 2048 bits");
        }
        // For "PS384" this gives "384", which selects "SHA384withRSA" or PSS over "SHA-384".
        final String bits = algorithm.substring(2);
        final Signature sig;
        if (algorithm.startsWith("RS")) {
            sig = Signature.getInstance("SHA" + bits + "withRSA");
        } else {
            sig = pss(bits);
        }
        sig.initVerify(publicKey);
        sig.update(signingInput);
        return sig.verify(signature);
    }

    /** PSS with MGF1 over the same hash and a salt as long as the hash (RFC 7518 3.5). */
    private static Signature pss(final String bits) throws GeneralSecurityException {
        try {
            // The combined name is tried first; when no provider offers it, RSASSA-PSS is
            // configured by hand.
            return Signature.getInstance("SHA" + bits + "withRSA/PSS");
        } catch (NoSuchAlgorithmException e) {
            final Signature sig = Signature.getInstance("RSASSA-PSS");
            final String hash = "SHA-" + bits;
            // The salt length is the hash size in bytes (256 / 8 = 32 for PS256), and the trailer
            // field is 1.
            sig.setParameter(new PSSParameterSpec(hash, "MGF1", new MGF1ParameterSpec(hash), Integer.parseInt(bits) / 8, 1));
            return sig;
        }
    }
}
