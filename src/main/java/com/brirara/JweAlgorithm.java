package com.brirara;

/**
 * JWE key management algorithms ("alg", RFC 7518 section 4.1).
 */
public enum JweAlgorithm {
    RSA1_5("RSA1_5"),
    RSA_OAEP("RSA-OAEP"),
    RSA_OAEP_256("RSA-OAEP-256"),
    DIR("dir"),
    ECDH_ES("ECDH-ES"),
    ECDH_ES_A128KW("ECDH-ES+A128KW"),
    ECDH_ES_A192KW("ECDH-ES+A192KW"),
    ECDH_ES_A256KW("ECDH-ES+A256KW");

    private final String name;

    JweAlgorithm(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Returns the algorithm with this "alg" name, or null when none has it. */
    public static JweAlgorithm parse(final String name) {
        for (final JweAlgorithm alg : values()) {
            if (alg.name.equals(name)) {
                return alg;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
