/*
 * Holds the base64url modulus and exponent of an RSA JWK and builds a JCA RSAPublicKey from them.
 */
package com.brirara;

import com.google.gson.JsonObject;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.text.ParseException;

/**
 * An RSA public JWK: modulus "n" and exponent "e".
 */
public final class RsaJwk extends JwkParser {
    private final Base64Url n;
    private final Base64Url e;

    private RsaJwk(final Base64Url n, final Base64Url e) {
        this.n = n;
        this.e = e;
    }

    static RsaJwk parse(final JsonObject o) throws ParseException {
        // Both members are required; a missing, null or non-string one raises ParseException.
        return new RsaJwk(new Base64Url(member(o, "n", true)), new Base64Url(member(o, "e", true)));
    }

    public RSAPublicKey toRSAPublicKey() throws java.security.GeneralSecurityException {
        // Both values are read as unsigned big-endian, so a leading 0xFF byte still gives a
        // positive modulus.
        final RSAPublicKeySpec spec = new RSAPublicKeySpec(toBigInteger(n), toBigInteger(e));
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
    }
}
