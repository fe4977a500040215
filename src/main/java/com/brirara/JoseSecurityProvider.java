/*
 * Registers a JCA provider with one Cipher service for AES/GCM/NoPadding, whose engine does no
 * cryptography itself. On init, GcmCipher walks the installed providers in preference order,
 * skipping any instance of this provider. It keeps the first platform cipher that initializes with
 * the given mode, key and parameters, and every later data call is forwarded to that cipher. AAD,
 * update, doFinal and output-size calls need a successful init first, or cipher() throws
 * IllegalStateException.
 */
package com.brirara;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * The SDK's JCA provider "SC": a stable name for the JWE content cipher AES/GCM/NoPadding, run by
 * the first platform provider that accepts the key and parameters.
 */
public final class JoseSecurityProvider extends Provider {
    public static final String NAME = "SC";
    private static final String GCM = "AES/GCM/NoPadding";

    public JoseSecurityProvider() {
        super(NAME, 1.0, "3-D Secure SDK JOSE provider (AES/GCM)");
        // The anonymous Service overrides newInstance to construct GcmCipher directly instead of
        // looking the class up by its name.
        putService(new Service(this, "Cipher", GCM, GcmCipher.class.getName(), null, null) {
            @Override
            public Object newInstance(final Object constructorParameter) {
                return new GcmCipher();
            }
        });
    }

    /** AES/GCM cipher that hands every call to a platform cipher chosen at init. */
    static final class GcmCipher extends CipherSpi {
        private Cipher delegate;

        private Cipher cipher() {
            if (delegate == null) {
                throw new IllegalStateException("Cipher not initialized");
            }
            return delegate;
        }

        private void init(final int mode, final Key key, final Object params, final SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            // Holds the latest failure so the final exception can carry it. Providers without this
            // transformation fail in getInstance with NoSuchAlgorithmException and are passed over
            // the same way.
            GeneralSecurityException last = null;
            for (Provider p : Security.getProviders()) {
                // Skipping this provider keeps getInstance from returning another GcmCipher, which
                // would search again instead of doing the work.
                if (p instanceof JoseSecurityProvider) {
                    continue;
                }
                try {
                    final Cipher c = Cipher.getInstance(GCM, p);
                    // Parameters arrive as a spec, an AlgorithmParameters object or null, matching
                    // the three engineInit overloads, and each form goes to the matching
                    // Cipher.init.
                    if (params instanceof AlgorithmParameterSpec) {
                        c.init(mode, key, (AlgorithmParameterSpec) params, random);
                    } else if (params instanceof AlgorithmParameters) {
                        c.init(mode, key, (AlgorithmParameters) params, random);
                    } else {
                        c.init(mode, key, random);
                    }
                    // delegate is assigned only after init succeeds, so a provider that rejects
                    // the key or parameters never becomes the delegate.
                    delegate = c;
                    return;
                } catch (GeneralSecurityException e) {
                    last = e;
                }
            }
            // A parameter failure keeps its type. Any other failure becomes InvalidKeyException
            // with the last cause, and so does the case with no failure at all because no other
            // provider is installed, where the cause is null.
            if (last instanceof InvalidAlgorithmParameterException) {
                throw (InvalidAlgorithmParameterException) last;
            }
            throw new InvalidKeyException("No platform provider accepted the AES/GCM key", last);
        }

        @Override
        protected void engineSetMode(final String mode) throws NoSuchAlgorithmException {
            // Mode and padding are only validated here; the delegate is always created with the
            // fixed AES/GCM/NoPadding transformation.
            if (!"GCM".equalsIgnoreCase(mode)) {
                throw new NoSuchAlgorithmException("Only GCM mode is supported");
            }
        }

        @Override
        protected void engineSetPadding(final String padding) throws NoSuchPaddingException {
            if (!"NoPadding".equalsIgnoreCase(padding)) {
                throw new NoSuchPaddingException("Only NoPadding is supported");
            }
        }

        @Override
        protected int engineGetBlockSize() {
            // This is the AES block size in bytes, answered without needing a delegate.
            return 16;
        }

        @Override
        protected int engineGetOutputSize(final int inputLen) {
            return cipher().getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            // IV and parameters return null before init instead of throwing, unlike the calls that
            // go through cipher().
            return delegate == null ? null : delegate.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return delegate == null ? null : delegate.getParameters();
        }

        @Override
        protected void engineInit(final int mode, final Key key, final SecureRandom random) throws InvalidKeyException {
            try {
                init(mode, key, null, random);
            } catch (InvalidAlgorithmParameterException e) {
                // This overload may only throw InvalidKeyException, so a parameter failure from
                // the shared init is wrapped.
                throw new InvalidKeyException(e);
            }
        }

        @Override
        protected void engineInit(final int mode, final Key key, final AlgorithmParameterSpec params, final SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            init(mode, key, params, random);
        }

        @Override
        protected void engineInit(final int mode, final Key key, final AlgorithmParameters params, final SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            init(mode, key, params, random);
        }

        @Override
        protected void engineUpdateAAD(final byte[] src, final int offset, final int len) {
            // The delegate enforces GCM's order: AAD must be supplied before any update or doFinal
            // of data.
            cipher().updateAAD(src, offset, len);
        }

        @Override
        protected byte[] engineUpdate(final byte[] input, final int offset, final int len) {
            return cipher().update(input, offset, len);
        }

        @Override
        protected int engineUpdate(final byte[] input, final int offset, final int len, final byte[] output, final int outOffset)
                throws ShortBufferException {
            return cipher().update(input, offset, len, output, outOffset);
        }

        @Override
        protected byte[] engineDoFinal(final byte[] input, final int offset, final int len)
                throws IllegalBlockSizeException, BadPaddingException {
            return cipher().doFinal(input, offset, len);
        }

        @Override
        protected int engineDoFinal(final byte[] input, final int offset, final int len, final byte[] output, final int outOffset)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return cipher().doFinal(input, offset, len, output, outOffset);
        }
    }
}
