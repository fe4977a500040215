package com.pribedor.jose.crypto.impl;

import com.brirara.ByteUtils;
import com.brirara.ContentEncryption;
import com.brirara.JweAlgorithm;
import com.brirara.KeyLengthException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Base class for JWE key providers employing a symmetric key.
 *
 */
public abstract class b extends a {


    /**
     * Every content encryption method; an instance advertises only the subset that matches its key
     * length.
     */
    public static final Set f = ContentEncryption.SUPPORTED_ENCRYPTION_METHODS;

    public static final Set e;

    static {
        Set algs = new LinkedHashSet();
        // Direct mode only: the secret key itself serves as the content encryption key.
        algs.add(JweAlgorithm.DIR);
        e = Collections.unmodifiableSet(algs);
    }


    /**
     * The secret key.
     */
    private final SecretKey d;


    protected b(final SecretKey secretKey) throws KeyLengthException {

        // The key length selects the allowed methods before super runs; a null key throws a
        // NullPointerException here.
        super(e, a(ByteUtils.bitLength(secretKey.getEncoded())));

        this.d = secretKey;
    }


    /**
     * Returns the supported encryption methods for the specified key length.
     */
    private static Set a(final int keyBitLength)
        throws KeyLengthException {

        // Lookup keyed by bit length, e.g. a 32-byte key gives 256; a length absent from the map
        // yields null.
        Set encMethods = (Set) ContentEncryption.COMPATIBLE_ENCRYPTION_METHODS.get(keyBitLength);

        if (encMethods == null) {
            throw new KeyLengthException("The Content Encryption Key length must be 128 bits (16 bytes), 192 bits (24 bytes), 256 bits (32 bytes), 384 bits (48 bytes) or 512 bites (64 bytes)");
        }

        return encMethods;
    }


    /**
     * Returns the secret key.
     *
     * @return The secret key.
     */
    public SecretKey e() {

        return d;
    }
}
