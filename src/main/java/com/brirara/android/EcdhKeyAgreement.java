/*
 * Encrypts a payload with a key agreed between the session's private key and a peer EC public key,
 * using key-derivation parameters fixed in the constructor. The constructor configures one
 * SecretKeyDeriver. getKeyDerivation hands out that same instance, and encrypt passes the agreed
 * secret to the inherited encryptWithSharedKey.
 */
package com.brirara.android;

import com.brirara.CryptoException;
import com.brirara.EncodedValue;
import com.brirara.EncryptedParts;
import com.brirara.EncryptionHeader;
import com.brirara.EncryptionSession;
import com.brirara.KeyAgreementEncrypter;
import com.brirara.KeyDerivation;
import com.pribedor.jose.crypto.impl.ECDH;

import java.security.interfaces.ECPublicKey;

class EcdhKeyAgreement extends KeyAgreementEncrypter {
    private EncryptionSession session;
    private ECPublicKey peerPublicKey;
    private SecretKeyDeriver derivationParams;

    EcdhKeyAgreement(final EncryptionSession session,
                     final ECPublicKey peerPublicKey,
                     final String keyUId
    ) throws CryptoException {
        super(session);
        this.session = session;
        this.peerPublicKey = peerPublicKey;

        derivationParams = new com.brirara.android.SecretKeyDeriver("SHA-256");
        derivationParams.setKeyDataLength(128);
        derivationParams.setAlgorithmId(KeyDerivation.encodeString((String) null));
        derivationParams.setPartyVInfo(KeyDerivation.encodeValue((EncodedValue) null));
        // getBytes() uses the platform default charset, and a null keyUId throws here during
        // construction.
        derivationParams.setPartyUInfo(KeyDerivation.encodeData(keyUId.getBytes()));
        derivationParams.setSuppPubInfo(KeyDerivation.encodeInt(256));
        derivationParams.setSuppPrivInfo(KeyDerivation.encodeNoData());
    }

    @Override
    protected KeyDerivation getKeyDerivation() {
        return derivationParams;
    }

    @Override
    public EncryptedParts encrypt(final EncryptionHeader header, final byte[] payload) throws CryptoException {
        // ECDH.a receives the peer public key, the session's private key and the crypto context's
        // provider, and its result is passed in as the shared key.
        return super.encryptWithSharedKey(header,
                ECDH.a(peerPublicKey, session.getPrivateKey(), getCryptoContext().getProvider()),
                payload,
                null);
    }
}
