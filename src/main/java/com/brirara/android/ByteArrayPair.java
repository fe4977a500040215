/*
 * Serializable holder for two byte arrays. The constructor stores the given arrays without
 * copying, so later changes to them show through the getters.
 */
package com.brirara.android;

import java.io.Serializable;

final class ByteArrayPair implements Serializable {

    byte[] firstPart;
    byte[] secondPart;

    ByteArrayPair(byte[] firstPart, byte[] secondPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    public byte[] getSecondPart() {
        return secondPart;
    }

    public byte[] getFirstPart() {
        return firstPart;
    }
}
