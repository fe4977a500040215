package com.brirara;

import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/**
 * The NIST curves usable for EC JWKs, with their JCA domain parameters.
 */
public final class EcCurve extends Curve {
    public static final EcCurve P256 = new EcCurve("P-256", "secp256r1", 32);
    public static final EcCurve P384 = new EcCurve("P-384", "secp384r1", 48);
    public static final EcCurve P521 = new EcCurve("P-521", "secp521r1", 66);

    private final String stdName;
    private final int coordinateLength;
    private volatile ECParameterSpec spec;

    private EcCurve(final String name, final String stdName, final int coordinateLength) {
        super(name);
        this.stdName = stdName;
        this.coordinateLength = coordinateLength;
    }

    /** The curve of a JWK "crv" value, or null if it is not supported. */
    public static EcCurve forName(final String name) {
        for (EcCurve c : new EcCurve[]{P256, P384, P521}) {
            if (c.getName().equals(name)) {
                return c;
            }
        }
        return null;
    }

    public String getStdName() {
        return stdName;
    }

    /** Bytes of one coordinate (or of the private value) on this curve. */
    public int getCoordinateLength() {
        return coordinateLength;
    }

    /** The domain parameters, from AlgorithmParameters or, on older platforms, a generated key. */
    public ECParameterSpec getParameterSpec() {
        if (spec == null) {
            final ECGenParameterSpec gen = new ECGenParameterSpec(stdName);
            try {
                final AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
                params.init(gen);
                spec = params.getParameterSpec(ECParameterSpec.class);
            } catch (Exception e) {
                try {
                    final KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
                    kpg.initialize(gen);
                    spec = ((ECPublicKey) kpg.generateKeyPair().getPublic()).getParams();
                } catch (Exception e2) {
                    throw new IllegalStateException("Curve " + getName() + " is not supported", e2);
                }
            }
        }
        return spec;
    }
}
