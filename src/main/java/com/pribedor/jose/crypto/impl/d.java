package com.pribedor.jose.crypto.impl;

import com.brirara.ContentEncryption;
import com.brirara.JweAlgorithm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base class for RSA key encryption/decryption providers.
 *
 */
public abstract class d extends a {

    public static final Set e = ContentEncryption.SUPPORTED_ENCRYPTION_METHODS;

    public static final Set d_3;

    static {
        // LinkedHashSet keeps this order when the set is iterated.
        Set algs = new LinkedHashSet();
        algs.add(JweAlgorithm.RSA1_5);
        algs.add(JweAlgorithm.RSA_OAEP);
        algs.add(JweAlgorithm.RSA_OAEP_256);
        d_3 = Collections.unmodifiableSet(algs);
    }


    /**
     * Creates a new base RSA key encryption provider.
     */
    protected d() {
        // No key length narrows the methods here; all supported content encryption methods are
        // allowed.
        super(d_3, ContentEncryption.SUPPORTED_ENCRYPTION_METHODS);
    }
}
