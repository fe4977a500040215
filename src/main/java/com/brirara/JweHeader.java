/*
 * Represents a JWE protected header, either parsed from received base64url text or built from an
 * algorithm, an encryption method and optional kid and epk members. Both paths end in the private
 * constructor, which keeps alg, enc and the base64url form that toBase64Url returns. Only alg and
 * enc are read from parsed JSON; any other members stay in the kept text.
 */
package com.brirara;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;

/**
 * JWE JOSE header: "alg", "enc", and optionally "kid" and the ephemeral public key "epk". Immutable;
 * a parsed header keeps its original base64url text, which the content cipher authenticates.
 */
public final class JweHeader extends EncryptionHeader {
    private final JweAlgorithm alg;
    private final EncryptionMethod enc;
    private final Base64Url base64;

    private JweHeader(final JweAlgorithm alg, final EncryptionMethod enc, final Base64Url base64) {
        this.alg = alg;
        this.enc = enc;
        this.base64 = base64;
    }

    @Override
    public JweAlgorithm getAlgorithm() {
        return alg;
    }

    @Override
    public EncryptionMethod getEncryptionMethod() {
        return enc;
    }

    @Override
    public Base64Url toBase64Url() {
        return base64;
    }

    /** Parses a received header; "alg" and "enc" must name supported algorithms. */
    public static JweHeader parse(final Base64Url base64) throws ParseException {
        final JsonObject json;
        try {
            // Malformed JSON and a non-object root, where getAsJsonObject throws, are both
            // RuntimeExceptions and become a ParseException at offset 0.
            json = JsonParser.parseString(new String(base64.decode(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ParseException("Invalid JWE header: " + e.getMessage(), 0);
        }
        final JweAlgorithm alg = JweAlgorithm.parse(string(json, "alg"));
        final EncryptionMethod enc = EncryptionMethod.parse(string(json, "enc"));
        if (alg == null || enc == null) {
            throw new ParseException("Missing or unsupported JWE \"alg\" / \"enc\" header: " + json, 0);
        }
        return new JweHeader(alg, enc, base64);
    }

    private static String string(final JsonObject json, final String name) {
        final JsonElement e = json.get(name);
        // A missing member, JSON null, an object or an array gives null, which parse reports as
        // missing. A number is read as its text, so 5 becomes "5", which matches no name.
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JweAlgorithm alg;
        private final EncryptionMethod enc;

        public Builder(final JweAlgorithm alg, final EncryptionMethod enc) {
            if (alg == null || enc == null) {
                throw new IllegalArgumentException("The JWE algorithm and encryption method must not be null");
            }
            this.alg = alg;
            this.enc = enc;
            // alg and enc are added first, so they lead the serialized JSON. Later keyId or
            // ephemeralPublicKey calls add members after them, and calling one twice replaces its
            // earlier value.
            json.addProperty("alg", alg.getName());
            json.addProperty("enc", enc.getName());
        }

        public Builder keyId(final String kid) {
            json.addProperty("kid", kid);
            return this;
        }

        public Builder ephemeralPublicKey(final EcJwk epk) {
            // The epk member is the JWK's own JSON re-parsed into a tree, so it includes d when
            // the given JWK has one; toPublicJwk gives the form without it.
            json.add("epk", JsonParser.parseString(epk.toJSONString()));
            return this;
        }

        public JweHeader build() {
            // Each build serializes the members present at that moment, so the builder can be
            // reused after further calls.
            return new JweHeader(alg, enc, Base64Url.encode(json.toString().getBytes(StandardCharsets.UTF_8)));
        }
    }
}
