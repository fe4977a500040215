/*
 * Implements CertificateCallbacks for certificate exchanges with a lock. Received fragments
 * accumulate in pendingCertificateBytes through writeCertificate, and each process callback hands
 * that buffer to a delegate or parses it here, then clears it. Most read callbacks first store 32
 * new random bytes as the server nonce, then have a delegate or this class build and send the next
 * certificate. One ConnectionInfo, CertProvider and LoggingCertificateSigner, made in the
 * constructor, are shared by all four state delegates, so a client id or nonce set by one is seen
 * by the others. Firmware chunk position lives in a lazily created FirmwareChunker.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeFailedCallback;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeProgressCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeFailedResult;
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeProgressResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.CertProvider;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.DeviceInformationQueryStateDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.LoggingCertificateSigner;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.ResultCertificateDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.ResultCodeKt;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.ServerVerifiedStateDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.FirmwareChunker;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.protocol2.CertificateCallbacks;
import com.nortafen.sdk.support.protocol2.CertificateProtocol;
import com.nortafen.sdk.support.util.ByteUtil;
import com.nortafen.sdk.support.util.CertificateEvent;
import com.nortafen.sdk.support.util.Diagnostics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class ServerProtocolMachineDelegateImpl implements CertificateCallbacks {

    private final DataDelegate dataDelegate;
    private final CryptoDelegate cryptoDelegate;
    private final MessageBuffer commandChannel;
    private final UniKeyProtocolCallbackManager callbackManager;
    private final Secret.Builder secretBuilder;
    private final SdkDataStore dataStore;

    private final ConnectionInfo connectionInfo;

    private final CertProvider certProvider;
    private final LoggingCertificateSigner certificateSigner;
    private final LockSettingsStateDelegate settingsStateDelegate;
    private final DeviceInformationQueryStateDelegate deviceInfoQueryDelegate;
    private final ResultCertificateDelegate resultCertificateDelegate;
    private final ServerVerifiedStateDelegate serverVerifiedDelegate;

    /**
     * Bytes received since the last process call. Each process method sets it back to null after
     * use, so the next certificate starts from an empty buffer.
     */
    private byte[] pendingCertificateBytes;

    /**
     * FirmwareChunker for upgrade chunks. getClientNonceState creates it on first use, and
     * writeCertificate drops it for command type 2. processResultCertificate passes it as stored,
     * so it may be null there.
     */
    private FirmwareChunker clientNonceState;

    /**
     * Reads the mobile device UUID and the pending settings once, here. pendingCommands is not
     * stored and reaches only the device-info and result delegates.
     */
    public ServerProtocolMachineDelegateImpl(DataDelegate dataDelegate,
                                             CryptoDelegate cryptoDelegate, MessageBuffer commandChannel,
                                             UniKeyProtocolCallbackManager callbackManager,
                                             PendingCommands pendingCommands, Secret.Builder secretBuilder,
                                             SdkDataStore dataStore) {
        this.dataDelegate = dataDelegate;
        this.cryptoDelegate = cryptoDelegate;
        this.commandChannel = commandChannel;
        this.callbackManager = callbackManager;
        this.secretBuilder = secretBuilder;
        this.dataStore = dataStore;

        this.connectionInfo = new ConnectionInfo();

        this.certProvider = new CertProvider(dataDelegate.getMobileDeviceUUID(), connectionInfo);
        this.certificateSigner = new LoggingCertificateSigner(connectionInfo, cryptoDelegate, dataStore);

        PendingSettings pendingSettings = dataDelegate.getPendingSettings();

        this.settingsStateDelegate = new LockSettingsStateDelegate(callbackManager, connectionInfo, pendingSettings, commandChannel, dataStore, certProvider, certificateSigner);
        this.deviceInfoQueryDelegate = new DeviceInformationQueryStateDelegate(callbackManager, commandChannel, cryptoDelegate, dataDelegate, connectionInfo, certProvider, certificateSigner, pendingCommands, dataStore);
        this.resultCertificateDelegate = new ResultCertificateDelegate(callbackManager, commandChannel, dataDelegate, connectionInfo, certProvider, certificateSigner, pendingCommands, dataStore);
        this.serverVerifiedDelegate = new ServerVerifiedStateDelegate(commandChannel, dataDelegate, callbackManager, connectionInfo, certProvider, certificateSigner, dataStore);
    }

    /**
     * Refreshes the nonce in the shared connectionInfo, so the delegates that build the next
     * certificate see a new 32-byte value.
     */
    private void updateServerNonce() {
        byte[] entropy = cryptoDelegate.generateRandomBytes(32);

        connectionInfo.setLatestServerNonce(entropy);
    }

    /**
     * Places the channel's latest received data after the existing bytes, which keeps the
     * fragments in arrival order.
     */
    private byte[] appendCommandBytes(byte[] existing) {
        return ByteUtil.appendBytes(existing,
                commandChannel.getReceivedData());
    }

    private FirmwareChunker getClientNonceState() {
        if (clientNonceState == null) {
            clientNonceState = new FirmwareChunker(dataDelegate);
        }

        return clientNonceState;
    }

    /**
     * Only logs. Connect and disconnect reset nothing here, so pendingCertificateBytes and the
     * chunker carry over between connections.
     */
    @Override
    public void onConnect(CertificateProtocol machine) {
        Unilog.w("onConnect() called with: machine = [" + machine + "]");

        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Connected to UniKey-Powered Device");
    }

    @Override
    public void disconnect(CertificateProtocol machine) {
        Unilog.w("disconnect() called with: machine = [" + machine + "]");

        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Disconnected from UniKey-Powered Device");
    }

    @Override
    public void readDIQCertificate(CertificateProtocol machine) {
        deviceInfoQueryDelegate.processCommand(machine);
    }

    @Override
    public void readResultDIQCertificate(CertificateProtocol machine) {
        updateServerNonce();

        resultCertificateDelegate.sendNextCommand(machine);
    }

    /**
     * The chunk data is added before the secret check. This path tests only for null secret bytes.
     * In that case LockUpgradeFailedCallback fires with -3, and an unsigned zero-status
     * certificate is reported to Diagnostics and sent instead.
     */
    @Override
    public void readFirmwareNextChunkCertificate() {
        updateServerNonce();

        UniKeyCertificate unikeyCert = certProvider.buildCertificate();
        unikeyCert.putData((byte) 0x9c, getClientNonceState().nextChunk());

        Secret secret = secretBuilder.setHardwareUuid(connectionInfo.getClientId()).build();
        byte[] sharedSecret = secret.getSecretBytes();

        if (sharedSecret == null) {
            LockUpgradeFailedResult result = new LockUpgradeFailedResult(-3);
            callbackManager.fireCallback(LockUpgradeFailedCallback.class, result);

            UniKeyCertificate errorCert = certProvider.buildZeroStatusCertificate();

            Diagnostics.report(new CertificateEvent(errorCert));

            commandChannel.send(errorCert.asByteArray());
            return;
        }

        // The progress value is taken from the chunker after nextChunk() was read above, and the
        // callback fires before the signed certificate is sent.
        LockUpgradeProgressResult progressResult = new LockUpgradeProgressResult(getClientNonceState().getProgressPercent());
        unikeyCert.putData((byte) -80, (byte) -101);

        certificateSigner.signCertificate(unikeyCert);

        callbackManager.fireCallback(LockUpgradeProgressCallback.class, progressResult);

        commandChannel.send(unikeyCert.asByteArray());
    }

    /**
     * Like every process method, it hands over the buffer and then clears it, whatever the
     * delegate did with it.
     */
    @Override
    public void processSVWCertificate(CertificateProtocol machine) {
        serverVerifiedDelegate.handleStateResponse(machine, pendingCertificateBytes);
        pendingCertificateBytes = null;
    }

    @Override
    public void processSVQCertificate(CertificateProtocol machine) {
        serverVerifiedDelegate.handleVerifyResponse(machine, pendingCertificateBytes);
        pendingCertificateBytes = null;
    }

    /**
     * Rejects the certificate when verification fails or handleResultCode returns true. Because ||
     * short-circuits, the result code of an unverified certificate is never handled. When
     * accepted, result 2 calls requestNextChunk after reading the tag -101 data as a little-endian
     * int offset; for example, bytes {0, 4, 0, 0} give 1024. Any other result completes and
     * finishes the machine.
     */
    @Override
    public void processFirmwareCertificate(CertificateProtocol machine) {
        UniKeyCertificate cert = new UniKeyCertificate(pendingCertificateBytes);

        byte certResult = cert.getResult();

        if (!certificateSigner.verifyCertificate(cert) || ResultCodeKt.handleResultCode(connectionInfo, dataStore, callbackManager, certResult)) {
            machine.certificateRejected();
            pendingCertificateBytes = null;
            return;
        }

        // A second certificate is parsed from the same buffer to read its data. The bytes stay
        // unchanged until they are cleared below.
        UniKeyCertificate rebuiltCert = new UniKeyCertificate(pendingCertificateBytes);

        connectionInfo.setLatestClientNonce(rebuiltCert.getData((byte) 23));

        if (certResult == 2) {
            ByteBuffer b = ByteBuffer.wrap(rebuiltCert.getData((byte) -101));
            b.order(ByteOrder.LITTLE_ENDIAN);
            int nextChunkOffset = b.getInt();
            getClientNonceState().setOffset(nextChunkOffset);
            machine.requestNextChunk();
        } else {
            machine.firmwareComplete();
            machine.finish();
        }

        pendingCertificateBytes = null;
    }

    @Override
    public void processResultCertificate(CertificateProtocol machine) {
        // Passes the chunker field directly rather than through getClientNonceState, so the
        // delegate may receive null.
        resultCertificateDelegate.processResultCertificate(machine, pendingCertificateBytes, clientNonceState);
        pendingCertificateBytes = null;
    }

    @Override
    public void readSVQCertificate() {
        updateServerNonce();

        serverVerifiedDelegate.restartVerification();
    }

    @Override
    public void processDSWCertificate(CertificateProtocol machine) {
        settingsStateDelegate.handleSettingsUpdate(machine, pendingCertificateBytes);
        pendingCertificateBytes = null;
    }

    @Override
    public void processDSQCertificate(CertificateProtocol machine) {
        settingsStateDelegate.handleSettingsQuery(machine, pendingCertificateBytes);
        pendingCertificateBytes = null;
    }

    @Override
    public void processDIQCertificate() {
        updateServerNonce();
        deviceInfoQueryDelegate.processCertificate(pendingCertificateBytes);
        pendingCertificateBytes = null;
    }

    @Override
    public void readSVWCertificate() {
        updateServerNonce();

        serverVerifiedDelegate.sendVerifyRequest();
    }

    /**
     * After the challenge response is sent, the stored single-byte command type picks the branch:
     * -101 starts the firmware upgrade, -80 the status exchange, and any other value the default
     * exchange.
     */
    @Override
    public void readSVRCertificate(CertificateProtocol machine) {
        updateServerNonce();

        serverVerifiedDelegate.sendChallengeResponse();

        if (connectionInfo.getSingleByteCommand().getType() == -101) {
            machine.beginFirmwareUpgrade();
        }else if(connectionInfo.getSingleByteCommand().getType() == -80) {
            machine.beginStatusExchange();
        }else {
            machine.beginDefaultExchange();        }
    }

    @Override
    public void readDSQCertificate(CertificateProtocol machine) {
        updateServerNonce();

        settingsStateDelegate.sendQuery(machine);
    }

    @Override
    public void readDSWCertificate(CertificateProtocol machine) {
        updateServerNonce();

        settingsStateDelegate.sendCommand(machine);
    }

    @Override
    public void readDSRCertificate() {
        updateServerNonce();

        settingsStateDelegate.restart();
    }

    public UUID getClientId() {
        return connectionInfo.getClientId();
    }

    /**
     * Runs once for each received fragment. Command type 2 also drops the chunker, so the next
     * getClientNonceState() call builds a new one.
     */
    @Override
    public void writeCertificate(CertificateProtocol machine) {
        if (machine.getCommandType() == 2) {
            clientNonceState = null;
        }

        pendingCertificateBytes = appendCommandBytes(pendingCertificateBytes);
    }
}
