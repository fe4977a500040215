/*
 * Derives a secret key from a shared secret using parameters stored through its setters rather
 * than those passed to deriveKey. Callers must set the fields before deriving. The stored byte
 * arrays are combined by composeOtherInfo and handed, with keyDataLength, to the base class.
 */
package com.brirara.android;

import com.brirara.CryptoException;
import com.brirara.KeyDerivation;

import javax.crypto.SecretKey;

class SecretKeyDeriver extends KeyDerivation {
    private byte[] partyVInfo;
    private byte[] partyUInfo;
    private byte[] suppPubInfo;
    private byte[] suppPrivInfo;
    private byte[] algorithmId;
    /**
     * Stays 0 unless setKeyDataLength is called.
     */
    private int keyDataLength;


    @Override
    public SecretKey deriveKey(SecretKey sharedSecret,
                       final int bitLength,
                       byte[] algId,
                       byte[] partyUInfo,
                       byte[] pVInfo,
                       byte[] sPubInfo,
                       byte[] sPrivInfo)
            throws CryptoException {
        // Every argument except sharedSecret is ignored, including bitLength. The other info is
        // built in this order: algorithm ID, PartyVInfo, PartyUInfo, SuppPubInfo, SuppPrivInfo.
        final byte[] otherInfo = composeOtherInfo(algorithmId, partyVInfo, this.partyUInfo, suppPubInfo, suppPrivInfo);
        return super.deriveKey(sharedSecret, keyDataLength, otherInfo);
    }
    public void setKeyDataLength(int keyDataLength) {
        this.keyDataLength = keyDataLength;
    }

    public void setPartyVInfo(byte[] partyVInfo) {
        this.partyVInfo = partyVInfo;
    }

    public void setPartyUInfo(byte[] partyUInfo) {
        this.partyUInfo = partyUInfo;
    }

    public void setSuppPrivInfo(byte[] suppPrivInfo) {
        this.suppPrivInfo = suppPrivInfo;
    }

    public void setSuppPubInfo(byte[] suppPubInfo) {
        this.suppPubInfo = suppPubInfo;
    }

    public void setAlgorithmId(byte[] algorithmId) {
        this.algorithmId = algorithmId;
    }

    public SecretKeyDeriver(String hashFunction) { super(hashFunction); }
}
