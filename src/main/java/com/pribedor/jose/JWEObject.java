/*
 * Carries one compact JWE along two paths: built from a header and payload, it is encrypted once
 * and then serialized; parsed from a string, it holds the header and encrypted parts until decrypt
 * sets the payload. Whether parts is null marks the stage: encrypt needs it null, while decrypt
 * and serialize need it set.
 */
package com.pribedor.jose;

import com.brirara.AesGcmDecrypter;
import com.brirara.Base64Url;
import com.brirara.CryptoException;
import com.brirara.EncryptedParts;
import com.brirara.EncryptionHeader;
import com.brirara.JoseException;
import com.brirara.JweHeader;
import com.brirara.JweProvider;

import java.text.ParseException;

/**
 * A JWE in compact serialization (RFC 7516): header, encrypted key, IV, cipher text, tag.
 */
public class JWEObject {

    /** Encrypts a payload under a JWE header. */
    public interface Encrypter extends JweProvider {
        EncryptedParts encrypt(EncryptionHeader header, byte[] clearText) throws CryptoException;
    }

    private final JweHeader header;
    private Payload payload;
    /**
     * Set at once by parse, so a parsed object can be decrypted but never encrypted.
     */
    private EncryptedParts parts;

    public JWEObject(final JweHeader header, final Payload payload) {
        if (header == null || payload == null) {
            throw new IllegalArgumentException("The JWE header and payload must not be null");
        }
        this.header = header;
        this.payload = payload;
    }

    private JWEObject(final JweHeader header, final EncryptedParts parts) {
        this.header = header;
        this.parts = parts;
    }

    /** Parses a compact JWE; the payload is available after decrypt. */
    public static JWEObject parse(final String s) throws ParseException {
        // The -1 limit keeps trailing empty strings, so "h.k.iv.ct." gives five parts and then
        // fails on the empty tag instead of counting only four parts.
        final String[] p = s.split("\\.", -1);
        if (p.length != 5) {
            throw new ParseException("A compact JWE must have five base64url parts, found " + p.length, 0);
        }
        if (p[2].isEmpty() || p[4].isEmpty()) {
            throw new ParseException("The JWE IV and authentication tag must not be empty", 0);
        }
        // An empty second part, as in "h..iv.ct.tag", is stored as a null encrypted key; serialize
        // writes it back as an empty part.
        return new JWEObject(JweHeader.parse(new Base64Url(p[0])), new EncryptedParts(
                p[1].isEmpty() ? null : new Base64Url(p[1]), new Base64Url(p[2]), new Base64Url(p[3]), new Base64Url(p[4])));
    }

    /** Encrypts the payload once; the encrypter must support the header's "alg" and "enc". */
    public synchronized void encrypt(final Encrypter encrypter) throws CryptoException {
        // Both methods are synchronized, so two encrypt calls cannot both pass this check and both
        // set parts.
        if (parts != null) {
            throw new IllegalStateException("The JWE object is already encrypted");
        }
        // Both tests must pass: the header's algorithm must be in encrypter.b() and its encryption
        // method in encrypter.c().
        if (!encrypter.b().contains(header.getAlgorithm()) || !encrypter.c().contains(header.getEncryptionMethod())) {
            throw new JoseException("The encrypter does not support " + header.getAlgorithm() + " / "
                    + header.getEncryptionMethod() + ", only " + encrypter.b() + " / " + encrypter.c());
        }
        parts = encrypter.encrypt(header, payload.toBytes());
    }

    /** Decrypts and authenticates a parsed JWE, setting the payload. */
    public synchronized void decrypt(final AesGcmDecrypter decrypter) throws CryptoException {
        if (parts == null) {
            throw new IllegalStateException("The JWE object is not encrypted");
        }
        // The encrypted key may be null when the parsed string had an empty key part; it is passed
        // on as it is.
        payload = new Payload(decrypter.decrypt(header, parts.getEncryptedKey(), parts.getIv(),
                parts.getCipherText(), parts.getAuthTag()));
    }

    public Payload getPayload() {
        return payload;
    }

    /** The compact serialization; the object must be encrypted. */
    public String serialize() {
        if (parts == null) {
            throw new IllegalStateException("The JWE object must be encrypted before serialization");
        }
        return header.toBase64Url() + "." + (parts.getEncryptedKey() == null ? "" : parts.getEncryptedKey())
                + "." + parts.getIv() + "." + parts.getCipherText() + "." + parts.getAuthTag();
    }
}
