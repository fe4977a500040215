package com.brirara;

import java.util.Collection;

/** Builds the error messages for unsupported JOSE parameters. */
public final class AlgorithmSupportMessage {
    private AlgorithmSupportMessage() {
    }

    /** E.g. "Unsupported elliptic curve P-521, must be P-256". */
    public static String unsupportedCurve(final Curve curve, final Collection supported) {
        StringBuilder sb = new StringBuilder("Unsupported elliptic curve ").append(curve).append(", must be ");
        int i = 0;
        for (Object c : supported) {
            if (i++ > 0) sb.append(i == supported.size() ? " or " : ", ");
            sb.append(c);
        }
        return sb.toString();
    }
}
