package com.pribedor.jose.crypto.impl;

import com.brirara.EncryptionMethod;
import com.brirara.JcaContext;
import com.brirara.JweAlgorithm;
import com.brirara.JweProvider;

import java.util.Collections;
import java.util.Set;

/**
 * Base JWE provider class.
 *
 */
abstract class a implements JweProvider {


    /**
     * The supported JWE algorithms.
     */
    private final Set a;


    /**
     * The supported encryption methods.
     */
    private final Set b_3;


    /**
     * The JCA context.
     */
    private final JcaContext c = new JcaContext();


    /**
     * Creates a new base JWE provider.
     *
     * @param supportedJweAlgorithms  The supported JWE algorithms. Must not
     *                                be {@code null}.
     * @param supportedEncryptionMethods The supported encryption methods.
     *                                   Must not be {@code null}.
     */
    public a(final Set<JweAlgorithm> supportedJweAlgorithms,
             final Set<EncryptionMethod> supportedEncryptionMethods) {

        // Checked before wrapping, because Collections.unmodifiableSet would otherwise fail with a
        // NullPointerException instead of this message.
        if (supportedJweAlgorithms == null) {
            throw new IllegalArgumentException("The supported JWE algorithm set must not be null");
        }

        // Read-only view: callers of b() cannot change it, but later changes to the caller's own
        // set still show through.
        a = Collections.unmodifiableSet(supportedJweAlgorithms);

        if (supportedEncryptionMethods == null) {
            throw new IllegalArgumentException("The supported encryption methods must not be null");
        }

        // Kept exactly as passed in; unlike the algorithm set, it gets no read-only wrapper.
        this.b_3 = supportedEncryptionMethods;
    }


    @Override
    public Set b() {
        return a;
    }


    @Override
    public Set c() {
        return b_3;
    }


    @Override
    public JcaContext a() {
        return c;
    }
}
