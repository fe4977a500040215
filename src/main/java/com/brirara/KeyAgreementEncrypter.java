package com.brirara;

import com.pribedor.jose.JWEObject;
import com.pribedor.jose.crypto.impl.c;

import java.security.interfaces.ECPrivateKey;
import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * ECDH-ES JWE encrypter on the SDK's ephemeral P-256 key pair (the 3-D Secure SDK ephemeral key).
 * Subclasses agree the shared secret and supply the Concat KDF parameters.
 */
public abstract class KeyAgreementEncrypter extends c implements JWEObject.Encrypter {
    private static final Set<Curve> CURVES = Collections.singleton((Curve) EcCurve.P256);

    protected KeyAgreementEncrypter(final EncryptionSession session) throws CryptoException {
        super(curveOf(session));
    }

    /** P-256 when the session key lies on it, else null (rejected as unsupported). */
    private static Curve curveOf(final EncryptionSession session) {
        final ECPrivateKey key = session == null ? null : session.getPrivateKey();
        return key != null && key.getParams().getCurve().equals(EcCurve.P256.getParameterSpec().getCurve())
                ? EcCurve.P256 : null;
    }

    /** The Concat KDF that turns the shared secret into the key. */
    protected abstract KeyDerivation getKeyDerivation();

    @Override
    protected KeyDerivationFunction e() {
        return getKeyDerivation();
    }

    /** Derives the key from the shared secret and encrypts (wrapping cek in the KW modes; null generates one). */
    protected EncryptedParts encryptWithSharedKey(final EncryptionHeader header, final SecretKey sharedSecret,
                                                  final byte[] clearText, final SecretKey cek) throws CryptoException {
        // JweHeader is the only EncryptionHeader; JWEObject passes its own.
        return a((JweHeader) header, sharedSecret, clearText, cek);
    }

    public JcaContext getJcaContext() {
        return a();
    }

    /** The context whose provider runs the key agreement. */
    public JcaContext getCryptoContext() {
        return a();
    }

    @Override
    public Set g() {
        return CURVES;
    }
}
