/*
 * Fixes the byte-level rules that the reader SDK's helpers follow. Certificates are written as
 * fields of type, two-byte little-endian length and value. Numbers are converted little-endian,
 * and UUIDs as sixteen bytes. Two tests call CertificateStateMachine's steps in sequence against a
 * proxy that records which callbacks fire. The others cover debug names for field codes, key
 * registration, the log decorator and the pending settings list.
 */
package com.nortafen.sdk.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nortafen.sdk.common.DeviceSetting;
import com.nortafen.sdk.support.crypto.DeviceCredentials;
import com.nortafen.sdk.support.crypto.KeyStoreCrypto;
import com.nortafen.sdk.support.crypto.ec.KeyDerivation;
import com.nortafen.sdk.support.crypto.ec.KeyEncoder;
import com.nortafen.sdk.support.logging.EncryptTreeDecorator;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;
import com.nortafen.sdk.support.protocol.model.certificate.constant.ConstantNameProvider;
import com.nortafen.sdk.support.protocol.model.certificate.tlv.CertificateTlvDecoder;
import com.nortafen.sdk.support.protocol2.CertificateCallbacks;
import com.nortafen.sdk.support.protocol2.CertificateProtocol;
import com.nortafen.sdk.support.protocol2.CertificateStateMachine;
import com.nortafen.sdk.support.util.ByteUtil;
import com.nortafen.sdk.support.util.IdCodec;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/** The reader SDK's byte rules: TLV certificates, little-endian numbers, ids and the certificate exchange states. */
public class NortafenProtocolEncodingTest {

    @Test
    public void certificateFieldsAreTypeLengthLittleEndianValue() {
        UniKeyCertificate cert = new UniKeyCertificate();
        cert.putData(CertFieldTypes.CERT_FIELD_TYPE_CERTIFICATE_TYPE, (byte) 112);
        cert.putData(CertFieldTypes.CERT_FIELD_TYPE_COMMAND_TYPE, new byte[]{1, 2, 3});
        // Each field is one type byte, a two-byte little-endian length and the value: 0x11, length
        // 01 00, then 112 as 0x70; then 0xB0, length 03 00, then 01 02 03.
        assertEquals("110100" + "70" + "B00300" + "010203", cert.toString());

        UniKeyCertificate read = new UniKeyCertificate(cert.asByteArray());
        assertEquals(112, read.getCertificateType());
        assertArrayEquals(new byte[]{1, 2, 3}, read.getData(CertFieldTypes.CERT_FIELD_TYPE_COMMAND_TYPE));
        // The result field was never put, and reading it gives 0 rather than failing.
        assertEquals(0, read.getResult());
    }

    @Test(expected = IllegalArgumentException.class)
    public void truncatedFieldIsRejected() {
        // Type 0x11 declares a length of 05 00, which is 5, but only one value byte follows, so
        // decoding stops with IllegalArgumentException.
        new CertificateTlvDecoder().decode(new byte[]{0x11, 0x05, 0x00, 0x01});
    }

    @Test
    public void numbersAreLittleEndianAndUnsignedWhereShown() {
        // Low byte first: 1 becomes 01 00 00 00.
        assertArrayEquals(new byte[]{1, 0, 0, 0}, ByteUtil.intToByteArray(1));
        assertEquals(0x12345678, ByteUtil.byteArrayToLittleEndianInt(ByteUtil.intToByteArray(0x12345678)));
        // The history sequence number keeps its low four bytes.
        assertArrayEquals(new byte[]{0x44, 0x33, 0x22, 0x11},
                Arrays.copyOf(ByteUtil.longToByteArray(0x5511223344L), 4));
        // {2, 1} reads as 2 + 1 × 256 = 258.
        assertEquals(258, ByteUtil.byteArrayToShort(new byte[]{2, 1}));
        // 0xFF is shown unsigned as 255, not as the signed -1.
        assertEquals("255", ByteUtil.unsignedByteToString((byte) 0xFF));
        // Two uppercase hex digits per byte, with the leading zero kept.
        assertEquals("00FF10", ByteUtil.bytesToHex(new byte[]{0, (byte) 0xFF, 0x10}));
        // A null first array counts as empty, so the result is just the second array.
        assertArrayEquals(new byte[]{1, 2}, ByteUtil.appendBytes(null, new byte[]{1, 2}));
    }

    @Test
    public void idsAreSixteenBytesMostSignificantFirst() {
        UUID id = UUID.fromString("00112233-4455-6677-8899-aabbccddeeff");
        byte[] bytes = IdCodec.encode(id);
        assertEquals(16, bytes.length);
        // 00112233-… puts 0x00 first and …eeff puts 0xFF last, so the most significant byte comes
        // first.
        assertEquals(0x00, bytes[0]);
        assertEquals((byte) 0xFF, bytes[15]);
        assertEquals(id, IdCodec.decode(bytes));
    }

    @Test
    public void fieldCodesAreNamedForDebugOutput() {
        ConstantNameProvider names = new ConstantNameProvider(CertFieldTypes.class);
        assertEquals("CERT_FIELD_TYPE_CERTIFICATE_TYPE", names.getConstantName((byte) 0x11));
        // Object declares no field constants, so the byte falls back to 0x and two hex digits.
        assertEquals("0x01", new ConstantNameProvider(Object.class).getConstantName((byte) 1));
    }

    @Test
    public void registrationKeepsEachPrivateKeyWithItsCertificateKey() throws Exception {
        // The registration returns a Base64 certificate and two Base64 private keys. Each public
        // key in the certificate must be the one derived from its private key: the encryption key
        // through KeyEncoder and the signing key through KeyDerivation.
        DeviceCredentials credentials = KeyStoreCrypto.createRegistration();
        UniKeyCertificate cert = new UniKeyCertificate(Base64.getDecoder().decode(credentials.getPublicCertificate()));
        byte[] encryptionKey = Base64.getDecoder().decode(credentials.getPrivateEncryptionKey());
        byte[] signingKey = Base64.getDecoder().decode(credentials.getPrivateSigningKey());
        assertArrayEquals(cert.getData(CertFieldTypes.CERT_FIELD_TYPE_PUBLIC_KEY), KeyEncoder.derivePublicKey(encryptionKey));
        assertArrayEquals(cert.getData(CertFieldTypes.CERT_FIELD_TYPE_PUBLIC_SIGNING_KEY), KeyDerivation.derivePublicKey(signingKey));
    }

    @Test
    public void encryptedLogsReachTheDelegateTree() {
        List<String> lines = new ArrayList<>();
        EncryptTreeDecorator tree = new EncryptTreeDecorator(new Unilog.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                lines.add(message);
            }
        });
        tree.init();
        tree.i("door opened");
        // After init and one info call, the delegate has received exactly two lines. The first
        // begins "decrypt info: " and the second does not hold the logged text.
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).startsWith("decrypt info: "));
        assertFalse(lines.get(1).contains("door opened"));
    }

    @Test
    public void pendingSettingsDrainInOrderUntilFinished() {
        PendingSettings settings = new PendingSettings();
        DeviceSetting a = new DeviceSetting(1, new byte[]{1});
        DeviceSetting b = new DeviceSetting(2, new byte[]{2});
        settings.add(a, b);
        assertEquals(Arrays.asList(a, b), settings.get());
        settings.clear();
        assertTrue(settings.empty());
        // Clearing the list and finishing are separate: after clear the list is empty, but the
        // finished flag is set only by finish.
        assertFalse(settings.isFinished());
        settings.finish();
        assertTrue(settings.isFinished());
    }

    @Test
    public void settingsExchangeWalksDiqDsqDswResult() {
        List<String> calls = new ArrayList<>();
        CertificateStateMachine machine = new CertificateStateMachine(recorder(calls));
        CertificateProtocol protocol = machine;
        // Both names refer to one object; the machine starts in state 0.
        assertEquals(0, protocol.getStateId());
        machine.readCertificate();
        assertEquals(2, protocol.getCommandType());
        protocol.toSettingsState();
        assertEquals(6, protocol.getStateId());
        protocol.awaitReply();
        assertEquals(7, protocol.getStateId());
        protocol.continueSettings();
        protocol.settingsDone();
        assertEquals(8, protocol.getStateId());
        protocol.finish();
        assertEquals(0, protocol.getStateId());
        // Across the whole run, these are the only recorded callbacks, in this order.
        assertEquals(Arrays.asList("onConnect", "readDSWCertificate", "readDSRCertificate", "disconnect"), calls);
    }

    @Test
    public void firmwareAndVerificationStepsFollowTheirStates() {
        List<String> calls = new ArrayList<>();
        CertificateStateMachine machine = new CertificateStateMachine(recorder(calls));
        machine.readCertificate();
        machine.toPermittedState();
        assertEquals(4, machine.getStateId());
        machine.onVerifyResponseHandled();
        assertEquals(5, machine.getStateId());
        machine.onChallengeHashMissing();
        machine.onChallengeHashReady();
        machine.beginFirmwareUpgrade();
        assertEquals(3, machine.getStateId());
        machine.requestNextChunk();
        machine.firmwareComplete();
        assertEquals(8, machine.getStateId());
        // A step that does not belong to the current state changes nothing.
        machine.toUpgradeState();
        assertEquals(8, machine.getStateId());
        assertEquals(Arrays.asList("onConnect", "readSVWCertificate", "readSVRCertificate",
                "readFirmwareNextChunkCertificate"), calls);
    }

    /**
     * A dynamic proxy that records each callback name it is called with. It leaves out process
     * methods, writeCertificate and readDIQCertificate, so the lists above name only the remaining
     * steps. Every call returns null.
     */
    private static CertificateCallbacks recorder(List<String> calls) {
        return (CertificateCallbacks) Proxy.newProxyInstance(CertificateCallbacks.class.getClassLoader(),
                new Class<?>[]{CertificateCallbacks.class}, (proxy, method, args) -> {
                    if (!method.getName().startsWith("process") && !method.getName().equals("writeCertificate")
                            && !method.getName().equals("readDIQCertificate")) {
                        calls.add(method.getName());
                    }
                    return null;
                });
    }
}
