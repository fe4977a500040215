package com.brirara;

import java.util.Set;

/**
 * A JWE encrypter or decrypter: the algorithms and methods it supports and its JCA context.
 */
public interface JweProvider {
    /** The JCA context. */
    JcaContext a();

    /** The supported JWE algorithms. */
    Set<JweAlgorithm> b();

    /** The supported encryption methods. */
    Set<EncryptionMethod> c();
}
