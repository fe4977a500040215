/*
 * Parses a compact JWS into its decoded header, payload and signature, plus the exact bytes that
 * were signed. Header.parse reads and checks the JSON header. verify hands the header's algorithm,
 * those bytes and the signature to the given verifier. Parsing alone checks no signature, so the
 * payload is unverified until verify returns true.
 */
package com.pribedor.jose;

import com.brirara.Base64Url;
import com.brirara.JwsVerifier;
import com.brirara.PemConverter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A JWS in compact serialization (RFC 7515): header.payload.signature, all Base64url.
 */
public final class JWSObject {
    private final Header header;
    private final Payload payload;
    /**
     * The ASCII bytes of the first two parts as received, not re-encoded, so the signature is
     * checked over exactly the text that was signed.
     */
    private final byte[] signingInput;
    private final byte[] signature;

    private JWSObject(final Header header, final Payload payload, final byte[] signingInput, final byte[] signature) {
        this.header = header;
        this.payload = payload;
        this.signingInput = signingInput;
        this.signature = signature;
    }

    public static JWSObject parse(final String s) throws ParseException {
        // Surrounding whitespace is trimmed first; the -1 limit keeps a trailing empty part, so
        // "h.p.s." counts four parts and fails.
        final String[] parts = s.trim().split("\\.", -1);
        if (parts.length != 3) {
            throw new ParseException("A compact JWS must have 3 parts, found " + parts.length, 0);
        }
        try {
            final Header header = Header.parse(new String(new Base64Url(parts[0]).decode(), Charset.forName("UTF-8")));
            return new JWSObject(header, new Payload(new Base64Url(parts[1]).decode()),
                    (parts[0] + "." + parts[1]).getBytes(Charset.forName("US-ASCII")), new Base64Url(parts[2]).decode());
        } catch (RuntimeException e) {
            // Only runtime errors are wrapped here, such as bad Base64url, JSON that is not an
            // object or an x5c that is not an array; a ParseException from Header.parse passes
            // through unchanged.
            throw new ParseException("Invalid JWS: " + e.getMessage(), 0);
        }
    }

    public Header getHeader() {
        return header;
    }

    public Payload getPayload() {
        return payload;
    }

    /** Checks the signature over "header.payload" with the header's algorithm. */
    public boolean verify(final JwsVerifier verifier) throws GeneralSecurityException {
        return verifier.verify(header.getAlgorithm(), signingInput, signature);
    }

    /** The protected header: "alg" and the "x5c" certificate chain (leaf first). */
    public static final class Header {
        private final String algorithm;
        private final List<PemConverter> x509CertChain;

        private Header(final String algorithm, final List<PemConverter> x509CertChain) {
            this.algorithm = algorithm;
            this.x509CertChain = x509CertChain;
        }

        static Header parse(final String json) throws ParseException {
            final JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            final JsonElement alg = o.get("alg");
            // A missing alg, a non-primitive alg and the unsigned "none" are all rejected, so
            // every parsed JWS names a signing algorithm.
            if (alg == null || !alg.isJsonPrimitive() || "none".equals(alg.getAsString())) {
                throw new ParseException("The JWS header needs a signing \"alg\"", 0);
            }
            // Any "crit" member fails, whatever it lists.
            if (o.has("crit")) {
                throw new ParseException("Unsupported critical JWS header parameters: " + o.get("crit"), 0);
            }
            List<PemConverter> chain = null;
            if (o.has("x5c")) {
                final JsonArray a = o.getAsJsonArray("x5c");
                chain = new ArrayList<>();
                // Entries are read with getAsString; an entry that is a JSON object throws, which
                // parse reports as a ParseException.
                for (JsonElement e : a) {
                    chain.add(new PemConverter(e.getAsString()));
                }
                // The list is read-only; an empty x5c array gives an empty list, and an absent one
                // leaves the chain null.
                chain = Collections.unmodifiableList(chain);
            }
            return new Header(alg.getAsString(), chain);
        }

        public String getAlgorithm() {
            return algorithm;
        }

        /** The x5c entries (standard Base64 DER), or null if absent. */
        public List<PemConverter> getX509CertChain() {
            return x509CertChain;
        }
    }
}
