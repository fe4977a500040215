/*
 * Folds a sequence of long values into one long by repeated multiply-and-add. Each step multiplies
 * the running value by the base and adds the next value.
 */
package com.nortafen.sdk.support.bluetooth.intent;

/**
 * For simple polynomial hashes of primitive types.
 */
public class PolynomialHash {
    private static long combine(long previousBaseAccumulator, long base, long multiplier) {
        return previousBaseAccumulator * base + multiplier;
    }

    /**
     * For example, start 1, base 31 and values 2, 3 give (1*31+2)*31+3 = 1026. With no values, the
     * start is returned unchanged, and overflow wraps silently.
     */
    public static long hash(long startingBaseAccumulator, long base, long... multipliers) {
        long baseAccumulator = startingBaseAccumulator;

        for (long multiplier: multipliers) {
            baseAccumulator = combine(baseAccumulator, base, multiplier);
        }

        return baseAccumulator;
    }
}
