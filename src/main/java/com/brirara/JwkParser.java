package com.brirara;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.text.ParseException;

/**
 * Base of the JSON Web Keys (RFC 7517); parse() reads a JWK and returns its typed subclass.
 */
public abstract class JwkParser {

    /** Parses a JWK JSON object; "kty" selects EcJwk ("EC") or RsaJwk ("RSA"). */
    public static JwkParser parse(final String json) throws ParseException {
        final JsonObject o;
        try {
            o = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ParseException("Invalid JWK JSON: " + e.getMessage(), 0);
        }
        final String kty = member(o, "kty", true);
        if ("EC".equals(kty)) {
            return EcJwk.parse(o);
        }
        if ("RSA".equals(kty)) {
            return RsaJwk.parse(o);
        }
        throw new ParseException("Unsupported key type \"kty\": " + kty, 0);
    }

    /** A string member; a missing required one is a ParseException. */
    static String member(final JsonObject o, final String name, final boolean required) throws ParseException {
        final JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            if (required) {
                throw new ParseException("Missing JWK member \"" + name + "\"", 0);
            }
            return null;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            throw new ParseException("JWK member \"" + name + "\" must be a string", 0);
        }
        return e.getAsString();
    }

    /** Unsigned big-endian integer of a Base64url member. */
    static BigInteger toBigInteger(final Base64Url value) {
        return new BigInteger(1, value.decode());
    }

    /** Base64url of the unsigned big-endian value, left-padded with zeros to length bytes (0: minimal). */
    static Base64Url encode(final BigInteger value, final int length) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            bytes = ByteUtils.subArray(bytes, 1, bytes.length - 1);
        }
        if (bytes.length < length) {
            bytes = ByteUtils.concat(new byte[length - bytes.length], bytes);
        }
        return Base64Url.encode(bytes);
    }
}
