/*
 * Holds an elliptic-curve JWK as base64url values and converts it to JCA keys and back. parse
 * reads a JSON object into a curve from EcCurve.forName plus x, y and an optional d. toECPublicKey
 * and toECPrivateKey rebuild JCA keys from those values using the curve's parameter spec. Builder
 * goes the other way, from JCA keys, writing each value at the curve's coordinate length. Fields
 * are final, so toPublicJwk returns a copy that shares x and y and has no d.
 */
package com.brirara;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.text.ParseException;

/**
 * An EC JWK: curve, public point (x, y) and optionally the private value d. As an
 * EncryptionSession it supplies its private key for ECDH.
 */
public final class EcJwk extends JwkParser implements EncryptionSession {
    private final EcCurve curve;
    private final Base64Url x;
    private final Base64Url y;
    private final Base64Url d;

    private EcJwk(final EcCurve curve, final Base64Url x, final Base64Url y, final Base64Url d) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.d = d;
    }

    static EcJwk parse(final JsonObject o) throws ParseException {
        final String crv = member(o, "crv", true);
        // A crv name that EcCurve.forName does not know gives null here, which becomes a
        // ParseException at offset 0.
        final EcCurve curve = EcCurve.forName(crv);
        if (curve == null) {
            throw new ParseException("Unsupported EC curve: " + crv, 0);
        }
        // A null d leaves the JWK public-only, which toECPrivateKey and getPrivateKey later
        // reject.
        final String d = member(o, "d", false);
        return new EcJwk(curve, new Base64Url(member(o, "x", true)), new Base64Url(member(o, "y", true)),
                d == null ? null : new Base64Url(d));
    }

    /** The public part of this key (d dropped). */
    public EcJwk toPublicJwk() {
        return new EcJwk(curve, x, y, null);
    }

    /** The public key; the point must lie on the curve. */
    public ECPublicKey toECPublicKey() throws JoseProcessingException {
        // getParameterSpec can throw IllegalStateException for a curve the platform lacks; it runs
        // outside the try, so it is not turned into a JoseProcessingException.
        final ECParameterSpec spec = curve.getParameterSpec();
        final BigInteger px = toBigInteger(x);
        final BigInteger py = toBigInteger(y);
        final BigInteger p = ((ECFieldFp) spec.getCurve().getField()).getP();
        // This is the right side of y^2 = x^3 + a*x + b over the prime field p. For example, with
        // p = 7, a = 0 and b = 3, the point (1, 2) gives rhs 4 and y^2 mod 7 = 4, so it passes.
        final BigInteger rhs = px.pow(3).add(spec.getCurve().getA().multiply(px)).add(spec.getCurve().getB()).mod(p);
        // Coordinates at or above p are refused before the equation test, so a value such as x + p
        // cannot pass as the same point.
        if (px.compareTo(p) >= 0 || py.compareTo(p) >= 0 || !py.pow(2).mod(p).equals(rhs)) {
            throw new JoseProcessingException("The EC point is not on curve " + curve);
        }
        try {
            return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(px, py), spec));
        } catch (Exception e) {
            throw new JoseProcessingException("Invalid EC public key: " + e.getMessage(), e);
        }
    }

    /** The private key; fails when this JWK has no "d". */
    public ECPrivateKey toECPrivateKey() throws JoseProcessingException {
        if (d == null) {
            throw new JoseProcessingException("The EC JWK has no private part");
        }
        try {
            return (ECPrivateKey) KeyFactory.getInstance("EC")
                    .generatePrivate(new ECPrivateKeySpec(toBigInteger(d), curve.getParameterSpec()));
        } catch (Exception e) {
            throw new JoseProcessingException("Invalid EC private key: " + e.getMessage(), e);
        }
    }

    /** EncryptionSession: the private key, for ECDH; unchecked failure if there is none. */
    @Override
    public ECPrivateKey getPrivateKey() {
        // The interface method declares no checked exception, so a missing d or a key factory
        // failure surfaces as IllegalStateException with the same message.
        try {
            return toECPrivateKey();
        } catch (JoseProcessingException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** {"kty":"EC","crv":..,"x":..,"y":..} plus "d" for a private key. */
    public String toJSONString() {
        final JsonObject o = new JsonObject();
        o.addProperty("kty", "EC");
        o.addProperty("crv", curve.getName());
        o.addProperty("x", x.toString());
        o.addProperty("y", y.toString());
        if (d != null) {
            o.addProperty("d", d.toString());
        }
        return o.toString();
    }

    @Override
    public String toString() {
        return toJSONString();
    }

    /** Builds a JWK from JCA keys; coordinates are padded to the curve's size. */
    public static class Builder {
        private final EcCurve curve;
        private final ECPublicKey publicKey;
        private ECPrivateKey privateKey;

        public Builder(final EcCurve curve, final ECPublicKey publicKey) {
            if (curve == null || publicKey == null) {
                throw new IllegalArgumentException("The curve and public key must not be null");
            }
            this.curve = curve;
            this.publicKey = publicKey;
        }

        public Builder withPrivateKey(final ECPrivateKey privateKey) {
            this.privateKey = privateKey;
            return this;
        }

        public EcJwk build() {
            // x, y and d all get this one width: 32 bytes on P-256, 48 on P-384 and 66 on P-521.
            final int len = curve.getCoordinateLength();
            final ECPoint w = publicKey.getW();
            return new EcJwk(curve, encode(w.getAffineX(), len), encode(w.getAffineY(), len),
                    privateKey == null ? null : encode(privateKey.getS(), len));
        }
    }
}
