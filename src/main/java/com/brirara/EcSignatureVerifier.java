/*
 * Verifies an ECDSA JWS signature by mapping the JWS algorithm name to a JCA signature name and an
 * expected R || S length. It returns false for a key of another curve size or a signature of the
 * wrong length, and otherwise re-encodes the raw signature as DER for JCA.
 */
package com.brirara;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;

/**
 * Verifies ES256/384/512 signatures; JWS carries R || S, which is turned into DER for JCA.
 */
public class EcSignatureVerifier implements JwsVerifier {
    private final ECPublicKey publicKey;

    public EcSignatureVerifier(final ECPublicKey publicKey) {
        if (publicKey == null) {
            throw new IllegalArgumentException("The EC public key must not be null");
        }
        this.publicKey = publicKey;
    }

    @Override
    public boolean verify(final String algorithm, final byte[] signingInput, final byte[] signature)
            throws GeneralSecurityException {
        final int len;
        final String jca;
        if ("ES256".equals(algorithm)) {
            len = 64;
            jca = "SHA256withECDSA";
        } else if ("ES384".equals(algorithm)) {
            len = 96;
            jca = "SHA384withECDSA";
        } else if ("ES512".equals(algorithm)) {
            len = 132;
            jca = "SHA512withECDSA";
        } else {
            throw new NoSuchAlgorithmException("Unsupported EC JWS algorithm: " + algorithm);
        }
        // The key's curve must match the algorithm: a coordinate of len / 2 bytes.
        if ((publicKey.getParams().getCurve().getField().getFieldSize() + 7) / 8 != len / 2 || signature.length != len) {
            // A mismatch returns false rather than throwing. For example, P-256 has field size
            // 256, and (256 + 7) / 8 = 32 = 64 / 2; P-521 gives (521 + 7) / 8 = 66 = 132 / 2.
            return false;
        }
        final Signature sig = Signature.getInstance(jca);
        sig.initVerify(publicKey);
        sig.update(signingInput);
        return sig.verify(toDer(signature));
    }

    /** SEQUENCE { INTEGER r, INTEGER s } from the fixed-length concatenation r || s. */
    private static byte[] toDer(final byte[] rs) {
        final int half = rs.length / 2;
        // BigInteger(1, ...) reads each half as unsigned. toByteArray drops leading zero bytes and
        // adds a 0x00 when the top bit is set, as a positive DER INTEGER needs, so a 32-byte r
        // starting with 0x80 becomes 33 bytes.
        final byte[] r = new BigInteger(1, ByteUtils.subArray(rs, 0, half)).toByteArray();
        final byte[] s = new BigInteger(1, ByteUtils.subArray(rs, half, half)).toByteArray();
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeTlv(body, 0x02, r);
        writeTlv(body, 0x02, s);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTlv(out, 0x30, body.toByteArray());
        return out.toByteArray();
    }

    private static void writeTlv(final ByteArrayOutputStream out, final int tag, final byte[] value) {
        out.write(tag);
        // Lengths up to 127 use the short form; longer ones use 0x81 and one length byte. A
        // 66-byte ES512 r whose top byte is below 0x80 makes a 68-byte INTEGER, so two such give a
        // 136-byte body, written as 0x30 0x81 0x88.
        if (value.length > 127) {
            out.write(0x81);
        }
        out.write(value.length);
        out.write(value, 0, value.length);
    }
}
