/*
 * Provides the JOSE cryptography: it verifies a JWS signed by an x5c chain against a CA
 * certificate, creates an ephemeral P-256 key pair as JWK bytes, encrypts data for a recipient RSA
 * or EC public key, and encrypts or decrypts JWE content with a key derived by ECDH and Concat
 * KDF. The signing, key-generation and encryption methods call insertProvider first and
 * removeSecurityProvider in a finally block. Key and certificate inputs go through shared helpers
 * that try several formats or every registered provider in turn. The derived 256-bit secret is
 * split in two: encryptJwe uses the first half and decryptJwe the second.
 */
package com.brirara.android;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brirara.ByteUtils;
import com.brirara.ConcatKdf;
import com.brirara.AesGcmDecrypter;
import com.brirara.AesGcmEncrypter;
import com.brirara.EcJwk;
import com.brirara.EcCurve;
import com.brirara.EcSignatureVerifier;
import com.brirara.EncryptionMethod;
import com.brirara.JoseProcessingException;
import com.brirara.JoseSecurityProvider;
import com.brirara.JweAlgorithm;
import com.brirara.JweEncrypterContext;
import com.brirara.JweHeader;
import com.brirara.JwkParser;
import com.brirara.JwsVerifier;
import com.brirara.KdfPartyInfo;
import com.brirara.PemConverter;
import com.brirara.RsaEncrypter;
import com.brirara.RsaJwk;
import com.brirara.RsaSignatureVerifier;
import com.pribedor.jose.JWEObject;
import com.pribedor.jose.JWSObject;
import com.pribedor.jose.Payload;
import com.pribedor.jose.crypto.impl.ECDH;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.SecretKey;

import org.garmeza.threeds.core.exceptions.InvalidInputException;

final class JoseHelper {
    /**
     * Shared by every call: inserted into the JCA provider list and also set directly as the
     * content-encryption provider on the encrypters and the decrypter.
     */
    private static final JoseSecurityProvider provider = new JoseSecurityProvider();
    private static final TagLogger logger = new TagLogger(JoseHelper.class);
    /**
     * Used for every JWE built here. A128GCM needs a 16-byte key, which is why the 32-byte derived
     * secret is halved.
     */
    private static final EncryptionMethod encryptionMethod = EncryptionMethod.A128GCM;

    /**
     * Security.insertProviderAt makes it the most preferred provider; if a provider with the same
     * name is already installed, the call changes nothing.
     */
    private void insertProvider() {
        Security.insertProviderAt(provider, 1);
    }

    String verifySignature(String acsSignedContentStr, byte[] dsCaCertificatePem) {
        logger.logDebug("Entered verifySignature, acsSignedContentStr: '" + acsSignedContentStr
                + "', dsCaCertificatePem: '" + new String(dsCaCertificatePem) + "'");
        try {
            insertProvider();

            // Parses the compact JWS serialization. The header must carry at least one x5c
            // certificate; otherwise the JoseException raised here is rewrapped by the catch
            // below.
            JWSObject jwsObject = JWSObject.parse(acsSignedContentStr);
            if (jwsObject.getHeader().getX509CertChain() == null ||
                    jwsObject.getHeader().getX509CertChain().size() < 1) {
                throw new JoseException("No x5c certificates found in AcsSignedContent");
            }

            // The CA certificate arrives as PEM bytes: its headers are stripped, PemConverter
            // decodes the body and the result is parsed as X.509.
            X509Certificate caCert = parseCertificate(new PemConverter(stripPemHeaders(new String(dsCaCertificatePem))).decode());

            List<X509Certificate> x5cCerts = new ArrayList<>();
            for (int i = 0; i < jwsObject.getHeader().getX509CertChain().size(); i++) {
                x5cCerts.add(parseCertificate(((PemConverter) jwsObject.getHeader().getX509CertChain().get(i)).decode()));
            }
            // The CA is appended as the last link unless an equal certificate is already in the
            // list. For x5c [leaf, intermediate] the list becomes [leaf, intermediate, CA].
            if (!x5cCerts.contains(caCert)) {
                x5cCerts.add(caCert);
            }

            // check for certificate validity
            Date now = new Date();
            // Every certificate, the CA included, must be valid at the device's current time; one
            // outside its window stops the whole verification.
            for (X509Certificate certificate : x5cCerts) {
                if (now.before(certificate.getNotBefore())) {
                    String message = String.format("Attempt to use certificate '%s' before %s",
                            certificate.getSerialNumber().toString(), certificate.getNotBefore().toString());
                    LogInstrumentation.e("MSJWE", message);
                    throw new JoseException(message);
                }
                if (now.after(certificate.getNotAfter())) {
                    String message = String.format("Attempt to use certificate '%s' after %s",
                            certificate.getSerialNumber().toString(), certificate.getNotAfter().toString());
                    LogInstrumentation.e("MSJWE", message);
                    throw new JoseException(message);
                }
            }

            // validate x5c chain
            for (int i = 0; i < x5cCerts.size() - 1; i++) {
                x5cCerts.get(i).verify(x5cCerts.get(i + 1).getPublicKey());
            }

            // The signature is checked with the key of the first x5c certificate, and that key's
            // type selects the RSA or the EC verifier.
            PublicKey certPublicKey = x5cCerts.get(0).getPublicKey();

            JwsVerifier verifier;
            if (certPublicKey instanceof RSAPublicKey) {
                verifier = new RsaSignatureVerifier((RSAPublicKey) certPublicKey);
            } else if (certPublicKey instanceof ECPublicKey) {
                verifier = new EcSignatureVerifier((ECPublicKey) certPublicKey);
            } else {
                throw new IllegalArgumentException("Public key not supported, only RSAPublicKey and ECPublicKey allowed!");
            }

            if (jwsObject.verify(verifier)) {
                LogInstrumentation.e("MSJWE", "Signature verified! Payload:" + jwsObject.getPayload().toString());
                return jwsObject.getPayload().toString();
            } else {
                throw new JoseException("Failed to verify JWS");
            }
        } catch (Exception e) {
            LogInstrumentation.e("MSJWE", "Failed to parse/verify the signature", e);
            throw new JoseException("Failed to parse/verify the signature", e);
        } finally {
            removeSecurityProvider();
        }
    }

    /**
     * Only checks that the text parses as a certificate. The parsed value is discarded, and any
     * failure becomes an InvalidInputException that quotes the input.
     */
    void checkX509Certificate(String x509) {
        try {
            parseCertificate(new PemConverter(stripPemHeaders(x509)).decode());
        } catch (Exception e) {
            throw new InvalidInputException("X509 Certificate could not be parsed: " + x509);
        }
    }

    ByteArrayPair generateEphemeralKeyPair() {
        try {
            insertProvider();
            KeyPair ephemeralKeyPair = generateEcKeyPair();

            // The public JWK holds only the public point. The private JWK built next adds the
            // private key to the same public key.
            String sdkEphemeralPublicJwk = new EcJwk
                    .Builder(EcCurve.P256, (ECPublicKey) ephemeralKeyPair.getPublic())
                    .build().toJSONString();
            String sdkEphemeralPrivateJwk = new EcJwk
                    .Builder(EcCurve.P256, (ECPublicKey) ephemeralKeyPair.getPublic())
                    .withPrivateKey((ECPrivateKey) ephemeralKeyPair.getPrivate())
                    .build().toJSONString();

            // The first element is the public JWK and the second the private one, both as JSON
            // bytes; encryptJwe and decryptJwe take them back in that order.
            return new ByteArrayPair(sdkEphemeralPublicJwk.getBytes(), sdkEphemeralPrivateJwk.getBytes());
        } finally {
            removeSecurityProvider();
        }
    }

    /**
     * Returns the text between the newline after -----BEGIN and -----END, keeping that newline:
     * "-----BEGIN CERTIFICATE-----\nABC\n-----END CERTIFICATE-----" gives "\nABC\n". Text without
     * -----BEGIN comes back unchanged. A BEGIN with no later newline or no END makes substring
     * throw.
     */
    private String stripPemHeaders(String s) {
        int beginIndex = s.indexOf("-----BEGIN");
        if (beginIndex == -1) {
            return s;
        }
        return s.substring(s.indexOf("\n", beginIndex), s.indexOf("-----END"));
    }

    private KeyPair generateEcKeyPair() {
        String curveName = "secp256r1";
        // Tries the installed providers in preference order and returns the first key pair
        // generated. Any exception, such as from a provider without EC support, moves on to the
        // next provider.
        for (Provider provider : Security.getProviders()) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", provider);
                ECGenParameterSpec params = new ECGenParameterSpec(curveName);
                generator.initialize(params);
                return generator.generateKeyPair();
            } catch (Exception ignored) {
            }
        }
        throw new RuntimeException("Neither of security providers were able to generate ephemeral key!");
    }

    /**
     * Accepts anything parseDsPublicKey accepts: a JWK, a PEM certificate, or an encoded RSA or EC
     * key. Anything else becomes an InvalidInputException that quotes the input.
     */
    void validateJwkPublicKey(String jwk) {
        try {
            parseDsPublicKey(jwk);
        } catch (Exception e) {
            throw new InvalidInputException("JWK public key could not be parsed: " + jwk);
        }
    }

    String encryptJwe(byte[] plainText, byte[] sdkEphemeralPublicKey, byte[] sdkEphemeralPrivateKey,
                      String secretKey, String salt, int tagLength) throws JoseProcessingException, ParseException {
        try {
            insertProvider();
            // agree on secret
            ECPublicKey ephemeralPublicKey = ((EcJwk) JwkParser.parse(new String(sdkEphemeralPublicKey))).toECPublicKey();
            ECPrivateKey ephemeralPrivateKey = ((EcJwk) JwkParser.parse(new String(sdkEphemeralPrivateKey))).toECPrivateKey();
            // Builds a 12-byte GCM IV that is zero except for its last four bytes, which hold
            // tagLength big-endian. For example, tagLength 3 gives eleven zero bytes followed by
            // 03.
            ByteBuffer salt4Jwe = ByteBuffer.allocate(12);
            salt4Jwe.putInt(8, tagLength);
            // The salt argument becomes the KDF party info, so both sides must pass the same
            // string to reach the same key.
            SecretKey JWESecret = deriveContentKey(ephemeralPrivateKey, ephemeralPublicKey, salt);
            // Takes the first 16 bytes of the 32-byte derived secret. decryptJwe takes the other
            // half, so each direction uses a different key.
            byte[] cek = ByteUtils.subArray(JWESecret.getEncoded(), 0, JWESecret.getEncoded().length / 2);

            // create jwe
            JweHeader header = new JweHeader.Builder(JweAlgorithm.DIR, encryptionMethod)
                    .keyId(secretKey)
                    .build();
            JWEObject jwe = new JWEObject(header, new Payload(plainText));
            AesGcmEncrypter encrypter = new AesGcmEncrypter(cek);
            encrypter.setIv(salt4Jwe.array());
            encrypter.getJcaContext().setContentEncryptionProvider(provider);
            jwe.encrypt(encrypter);
            return jwe.serialize();
        } finally {
            removeSecurityProvider();
        }
    }

    String decryptJwe(byte[] jweObjectBytes, byte[] sdkEphemeralPublicKeyBytes, byte[] sdkEphemeralPrivateKeyBytes,
                      String agreementInfo) throws JoseProcessingException, ParseException {
        try {
            insertProvider();
            // agree on secret
            ECPublicKey ephemeralPublicKey = ((EcJwk) JwkParser.parse(new String(sdkEphemeralPublicKeyBytes))).toECPublicKey();
            ECPrivateKey ephemeralPrivateKey = ((EcJwk) JwkParser.parse(new String(sdkEphemeralPrivateKeyBytes))).toECPrivateKey();
            SecretKey JWESecret = deriveContentKey(ephemeralPrivateKey, ephemeralPublicKey, agreementInfo);
            // Takes the second 16 bytes of the derived secret. agreementInfo must match the party
            // info used when the content was encrypted.
            byte[] cek = ByteUtils.subArray(JWESecret.getEncoded(), JWESecret.getEncoded().length / 2, JWESecret.getEncoded().length / 2);

            JWEObject jweObject = JWEObject.parse(new String(jweObjectBytes));
            AesGcmDecrypter decrypter = new AesGcmDecrypter(cek);
            decrypter.getJcaContext().setProvider(provider);
            jweObject.decrypt(decrypter);
            return jweObject.getPayload().toString();
        } finally {
            removeSecurityProvider();
        }
    }

    String encryptForRecipient(String data, String secretKey, String agreementInfo, byte[] publicKey,
                               byte[] sdkEphemeralPublicKeyBytes) throws JoseProcessingException, ParseException {
        try {
            insertProvider();
            // The recipient key may be a JWK, a PEM certificate or an encoded key; its type
            // selects RSA-OAEP-256 or ECDH-ES below.
            PublicKey dsPublicKey = parseDsPublicKey(new String(publicKey));
            if (dsPublicKey instanceof RSAPublicKey) {
                // create jwe
                JweHeader.Builder headerBuilder = new JweHeader.Builder(JweAlgorithm.RSA_OAEP_256, encryptionMethod);
                // kid is written only for a non-empty agreementInfo, in both branches.
                if (StringUtils.isNotEmpty(agreementInfo)) {
                    headerBuilder.keyId(agreementInfo);
                }
                JweHeader header = headerBuilder.build();
                Payload payload = new Payload(data);
                JWEObject jwe = new JWEObject(header, payload);
                RsaEncrypter encrypter = new RsaEncrypter((RSAPublicKey) dsPublicKey);
                ((JweEncrypterContext) encrypter.getJcaContext()).setContentEncryptionProvider(provider);
                jwe.encrypt(encrypter);
                return jwe.serialize();
            } else if (dsPublicKey instanceof ECPublicKey) {
                // The SDK ephemeral public key goes into the header as epk, which lets the
                // recipient repeat the ECDH agreement.
                EcJwk sdkEphemeralPublicKey = (EcJwk) JwkParser.parse(new String(sdkEphemeralPublicKeyBytes));
                // create jwe
                JweHeader.Builder headerBuilder = new JweHeader.Builder(JweAlgorithm.ECDH_ES, encryptionMethod)
                        .ephemeralPublicKey(sdkEphemeralPublicKey.toPublicJwk());
                if (StringUtils.isNotEmpty(agreementInfo)) {
                    headerBuilder.keyId(agreementInfo);
                }
                JweHeader header = headerBuilder.build();
                Payload payload = new Payload(data);
                JWEObject jwe = new JWEObject(header, payload);
                // init encrypter
                EcdhKeyAgreement encrypter = new EcdhKeyAgreement(
                        sdkEphemeralPublicKey,
                        (ECPublicKey) dsPublicKey,
                        secretKey
                );
                encrypter.getJcaContext().setContentEncryptionProvider(provider);
                jwe.encrypt(encrypter);
                return jwe.serialize();
            }
            // A key that is neither RSA nor EC yields null instead of an exception.
            return null;
        } finally {
            removeSecurityProvider();
        }
    }

    /**
     * Tries formats in order: a JWK (RSA or EC), then a PEM-wrapped X.509 certificate, then a
     * PEM-wrapped encoded key read as RSA and then as EC. The first that parses wins, and a JWK of
     * another key type falls through to the PEM attempts.
     */
    private PublicKey parseDsPublicKey(String dsPubKey) {
        try {
            JwkParser jwk = JwkParser.parse(dsPubKey);
            if (jwk instanceof RsaJwk) {
                return ((RsaJwk) jwk).toRSAPublicKey();
            }
            if (jwk instanceof EcJwk) {
                return ((EcJwk) jwk).toECPublicKey();
            }
        } catch (Exception e) {
            LogInstrumentation.d("MSJWE", "DS Public Key is not in JWK format", e);
        }

        // A PemConverter failure here is not caught, so it propagates in place of the final
        // RuntimeException.
        byte[] dsPublicKeyBytes = new PemConverter(stripPemHeaders(dsPubKey)).decode();
        try {
            X509Certificate dsCert = parseCertificate(dsPublicKeyBytes);
            return dsCert.getPublicKey();
        } catch (Exception e) {
            LogInstrumentation.d("MSJWE", "DS Public Key is not in X509 format", e);
        }
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(dsPublicKeyBytes);

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            LogInstrumentation.d("MSJWE", "DS Public Key is not RSA key or is not in PEM format", e);
        }

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            LogInstrumentation.d("MSJWE", "DS Public Key is not EC key or is not in PEM format", e);
        }

        throw new RuntimeException("Can not parse directory server public key");
    }

    private SecretKey deriveContentKey(ECPrivateKey ephemeralPrivateKey, ECPublicKey ephemeralPublicKey, String agreementInfo) throws JoseProcessingException {
        ConcatKdf kdf = new ConcatKdf("SHA-256");
        SecretKey ECDHSecret = ECDH.deriveSharedSecret(ephemeralPublicKey, ephemeralPrivateKey, null);
        if (ECDHSecret != null) {
            // Concat KDF with SHA-256, producing 256 bits. It uses a null algorithm ID and
            // PartyUInfo, agreementInfo as PartyVInfo, 256 as SuppPubInfo and no SuppPrivInfo.
            // Only agreementInfo and the keys change between calls.
            return kdf.deriveKey(
                    ECDHSecret,
                    256,
                    ConcatKdf.encodeStringData((String) null),
                    ConcatKdf.encodeDataWithLength((KdfPartyInfo) null),
                    ConcatKdf.encodeDataWithLength(KdfPartyInfo.encode(agreementInfo)),
                    ConcatKdf.encodeIntData(256),
                    ConcatKdf.encodeNoData()
            );
        } else {
            throw new RuntimeException("Neither of security providers were able to generate ECDHSecret!");
        }
    }

    /**
     * Tries X.509 parsing with each installed provider, by name, and returns the first result that
     * is an X509Certificate with a public key. Null or empty input fails at once with a
     * RuntimeException; if no provider succeeds, a JoseException is thrown.
     */
    private X509Certificate parseCertificate(byte[] certificate) {
        if (certificate == null || certificate.length == 0) {
            throw new RuntimeException("Failed to parse certificate!");
        }
        for (Provider provider : Security.getProviders()) {
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509", provider.getName());
                Certificate cert = factory.generateCertificate(new ByteArrayInputStream(certificate));
                if (cert instanceof X509Certificate && cert.getPublicKey() != null) {
                    return (X509Certificate) cert;
                }
            } catch (Exception ignored) {
            }
        }
        throw new JoseException("Neither of security providers were able to parse certificate!");
    }

    private void removeSecurityProvider() {
        // Runs in the finally block of every method that calls insertProvider, whether or not the
        // operation succeeded.
        Security.removeProvider("SC");
    }

    /**
     * A non-static inner class, so it needs an enclosing JoseHelper; every use here is inside
     * instance methods.
     */
    class JoseException extends RuntimeException {
        JoseException(String message) {
            super(message);
        }

        JoseException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
