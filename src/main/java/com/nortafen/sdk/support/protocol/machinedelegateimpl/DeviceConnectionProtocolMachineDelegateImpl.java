/*
 * Serves as the DeviceProtocolListener for one lock connection. It parses status replies from the
 * MessageBuffer, writes short multi-byte commands back through it, and builds and detaches the
 * sub-machines for challenge-response, key presentation, firmware upgrade, server verification,
 * enrollment and magnetometer calibration. onConnect replaces the ConnectionInfo and clears the
 * accumulated lock UUID bytes, so it must run before the methods that read them. writeLockUUID
 * appends received data to lockUUIDBytes, and firmwareUpgradeCommand, tapToEnrollCommand and
 * dispatchByLockUUID later read the first 16 of those bytes as the client UUID. Each factory
 * method hands the current ConnectionInfo, channel and callback manager to a new handler, and each
 * dispose method clears that machine's parent link.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import android.os.Bundle;
import android.os.SystemClock;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockEnrollFailedCallback;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeBeginCallback;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeFailedCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeFailedResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol.model.commands.Command;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.protocol2.ChallengeResponseSession;
import com.nortafen.sdk.support.protocol2.ChallengeResponder;
import com.nortafen.sdk.support.protocol2.StateContext;
import com.nortafen.sdk.support.protocol2.DeviceProtocolListener;
import com.nortafen.sdk.support.protocol2.EnrollStepSink;
import com.nortafen.sdk.support.protocol2.KeyPresentMachine;
import com.nortafen.sdk.support.protocol2.KeyPresentMachine2;
import com.nortafen.sdk.support.protocol2.KeyPresentMachine2Impl;
import com.nortafen.sdk.support.protocol2.KeyPresentResponder;
import com.nortafen.sdk.support.protocol2.KeyPresentSession;
import com.nortafen.sdk.support.protocol2.MagnetometerCalibrationMachine;
import com.nortafen.sdk.support.protocol2.MagnetometerCalibrationSession;
import com.nortafen.sdk.support.protocol2.Packet;
import com.nortafen.sdk.support.protocol2.ServerVerificationMachine;
import com.nortafen.sdk.support.protocol2.ServerVerificationSession;
import com.nortafen.sdk.support.protocol2.TapToEnrollMachine;
import com.nortafen.sdk.support.util.ByteUtil;
import com.nortafen.sdk.support.util.IdCodec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Implements the callbacks of {@link DeviceProtocolListener}.
 */
public class DeviceConnectionProtocolMachineDelegateImpl implements
        DeviceProtocolListener {

    /**
     * Per-connection state, replaced on every onConnect and null before the first one. Handlers
     * built by the factory methods keep the instance that was current when they were built, so a
     * later onConnect does not reach them.
     */
    private ConnectionInfo connectionInfo;
    private UniKeyProtocolCallbackManager callbackManager;
    private DataDelegate dataDelegate;
    private CryptoDelegate cryptoDelegate;
    private MessageBuffer commandChannel;
    /**
     * Accumulates lock UUID fragments across writeLockUUID calls and is reset to null on connect.
     * Readers wrap bytes 0 to 15, so at least 16 bytes must have arrived first; otherwise
     * ByteBuffer.wrap throws.
     */
    private byte[] lockUUIDBytes;
    /**
     * Set only by createDeviceFirmwareUpgradeProtocolMachine and cleared by
     * disposeDeviceFirmwareUpgradeProtocolMachine. onDisconnect uses it to report an upgrade that
     * was still running.
     */
    private LockUpgradeHandler firmwareUpgradeMachine;

	private final PendingCommands pendingCommands;
    private final Secret.Builder secretBuilder;
    private final SdkDataStore dataStore;
    /**
     * Dotted version built by parseStatus. It is stored here even when connectionInfo is null, so
     * it is not lost if no connect has happened yet.
     */
    private String clientVersion;

    public DeviceConnectionProtocolMachineDelegateImpl(
            DataDelegate dataDelegate, CryptoDelegate cryptoDelegate,
            MessageBuffer channel, UniKeyProtocolCallbackManager callbackManager,
            PendingCommands pendingCommands, Secret.Builder secretBuilder,
            SdkDataStore dataStore) {
        this.dataDelegate = dataDelegate;
        this.commandChannel = channel;
        this.cryptoDelegate = cryptoDelegate;
        this.callbackManager = callbackManager;
        this.pendingCommands = pendingCommands;
        this.secretBuilder = secretBuilder;
        this.dataStore = dataStore;
    }

    /**
     * Starts a fresh connection with a new ConnectionInfo and no UUID bytes, so the appends in
     * writeLockUUID begin again from nothing.
     */
    @Override
    public void onConnect() {
        connectionInfo = new ConnectionInfo();
        lockUUIDBytes = null;
    }

    /**
     * Fires LockUpgradeFailedCallback with code -1 only when an upgrade handler exists and reports
     * itself incomplete. ConnectionInfo and the UUID bytes are left as they are until the next
     * onConnect.
     */
    @Override
    public void onDisconnect() {
        if (firmwareUpgradeMachine != null && !firmwareUpgradeMachine.isUpgradeComplete()) {
            callbackManager.fireCallback(LockUpgradeFailedCallback.class, new LockUpgradeFailedResult(-1));
        }
    }

    /**
     * Errors here and timeouts in onTimeout both go to the packet's error(), so the machine
     * handles the two cases the same way.
     */
    @Override
    public void onError(Packet machine) {
        machine.error();
    }

    public void onTimeout(Packet machine) {
        machine.error();
    }

    /**
     * Reads bytes 0 to 3 of the received data, so a reply must hold at least four bytes. Types not
     * listed below fall through with no call on the machine. Type 1 with a byte 0 other than 0 or
     * 1 does the same.
     */
    @Override
    public void parseStatus(Packet machine) {
        byte[] data = commandChannel.getReceivedData();
        // the status type is carried in the last byte
        switch (data[3]) {
            case 48:
                machine.statusAcknowledged(0);
                break;

            case 1:
                switch (data[0]) {
                    case 0:
                        machine.statusSucceeded();
                        break;

                    case 1:
                        machine.statusFailed();
                        break;
                }
                break;

            // Byte 0 equal to 1 reports success. Any other value fails enrollment and also fires
            // LockEnrollFailedCallback, with the current client id stored under the bundle key.
            case 21: {
                if (data[0] == 0x01) {
                    machine.enrollSucceeded(0);
                } else {
                    machine.enrollFailed();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.nortafen.kevo.CLIENT_ID", connectionInfo.getClientId());
                    callbackManager.fireCallback(LockEnrollFailedCallback.class, bundle);
                }

                break;
            }

            // The components are stored in reverse: byte 2 becomes the first part of the dotted
            // string and byte 0 the last. connectionInfo is checked because parseStatus can run
            // before any onConnect.
            case -102:

                String major = ByteUtil.unsignedByteToString(data[2]);
                String minor = ByteUtil.unsignedByteToString(data[1]);
                String patch = ByteUtil.unsignedByteToString(data[0]);

                clientVersion = major + "." + minor + "." + patch;
                if (connectionInfo != null) {
                    connectionInfo.setClientVersion(clientVersion);
                }

                break;
        }
    }

    /**
     * Sends the mobile device UUID as encoded by IdCodec and leaves connectionInfo unchanged.
     */
    @Override
    public void readDeviceUUID() {
        UUID uuid = dataDelegate.getMobileDeviceUUID();

        byte[] deviceID = IdCodec.toBytes(uuid);

        commandChannel.send(deviceID);
    }

    /**
     * Runs once for each received fragment. Each call appends, so the order in which fragments
     * arrive is the order of the UUID bytes.
     */
    @Override
    public void writeLockUUID() {
        byte[] fullUUID = ByteUtil.appendBytes(lockUUIDBytes,
                commandChannel.getReceivedData());

        lockUUIDBytes = fullUUID;
    }

    /**
     * Treats null or empty secret bytes, or a secret whose isComputed() is true, as missing.
     * dispatchByLockUUID branches on isComputed() in the same way.
     */
    private boolean isSecretMissing(Secret secret, byte[] secretBytes) {
        return secretBytes == null || secretBytes.length == 0 ||
                secret.isComputed();
    }

    /**
     * Sends an empty payload and records it as the current multi-byte command. Other methods reuse
     * it as their reply when they have nothing to send, such as after a missing secret.
     */
    @Override
    public void nullCommand() {
        byte[] nullCommand = {};

        connectionInfo.setMultiByteCommand(nullCommand);

        commandChannel.send(connectionInfo.getMultiByteCommand());
    }

    /**
     * Puts the first pending command's type in byte 3 of a zero-padded four-byte command, the same
     * position parseStatus reads the type from, and then tells the machine the read is done.
     * getFirst() must return a command, because its type is read directly.
     */
    @Override
    public void readPendingCommand(Packet machine) {
        Command pending = pendingCommands.getFirst();

        byte[] pendingCommand = {0, 0, 0, pending.getType()};

        connectionInfo.setMultiByteCommand(pendingCommand);

        commandChannel.send(connectionInfo.getMultiByteCommand());

        machine.pendingCommandRead(0);
    }

    /**
     * Ignores both arguments and replies with an empty command.
     */
    public void magnetometerCalibrationCommand(Packet machine, int i) {
        nullCommand();
    }

	public void magnetometerCalibrationSuccess() {}

	public void magnetometerCalibrationFailed() {}

    /**
     * Stores the same four-byte layout as readPendingCommand, but the payload it sends is empty.
     * Only the stored command in connectionInfo carries the type.
     */
    @Override
    public void keyPresentCommand() {
        Command pending = pendingCommands.getFirst();

        byte[] pendingCommand = {0, 0, 0, pending.getType()};

        connectionInfo.setMultiByteCommand(pendingCommand);

        byte[] empty = {};

        commandChannel.send(empty);
    }

    @Override
    public void hmacSetup() {
    }

    /**
     * The steps run in a fixed order. The client id comes from lockUUIDBytes and the secret is
     * built for it. The packet and LockUpgradeBeginCallback are then notified before the secret is
     * checked. When the secret is missing, the calling thread sleeps one second, then
     * LockUpgradeFailedCallback fires with -3 and an empty command is sent.
     */
    @Override
    public void firmwareUpgradeCommand(Packet packet) {
        // Reads bytes 0 to 7 as the high half and 8 to 15 as the low half, big-endian by
        // ByteBuffer's default order.
        ByteBuffer byteBuffer = ByteBuffer.wrap(lockUUIDBytes, 0, 16);
        long high = byteBuffer.getLong();
        long low = byteBuffer.getLong();
        UUID clientId = new UUID(high, low);
        connectionInfo.setClientId(clientId);

        Secret secret = secretBuilder.setHardwareUuid(connectionInfo.getClientId()).build();
        byte[] sharedSecret = secret.getSecretBytes();

        packet.beginFirmwareUpgrade(0);

        callbackManager.fireCallback(LockUpgradeBeginCallback.class, null);

        if (isSecretMissing(secret, sharedSecret)) {
            SystemClock.sleep(1000);
            Unilog.i("precomputed shared secret for firmware upgrade command is null. Disconnecting");
            callbackManager.fireCallback(LockUpgradeFailedCallback.class, new LockUpgradeFailedResult(-3));

            nullCommand();
            return;
        }
        connectionInfo.setSharedSecret(sharedSecret);

        // The upgrade version needs at least three dot-separated integer parts. Fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException. Each
        // part is narrowed to a byte, so 256 becomes 0.
        String sVersion = dataDelegate.getUpgradeVersion();

        String[] versions = sVersion.split("\\.");

        byte major = (byte) Integer.parseInt(versions[0]);
        byte minor = (byte) Integer.parseInt(versions[1]);
        byte patch = (byte) Integer.parseInt(versions[2]);

        // Little-endian order has no effect on single-byte puts, so the array is just {major,
        // minor, patch}. The command reverses it: for version "1.2.3" the bytes sent are {3, 2, 1,
        // -101}, the reversed layout parseStatus reads.
        ByteBuffer b = ByteBuffer.allocate(3);
        b.order(ByteOrder.LITTLE_ENDIAN);

        b.put(major);
        b.put(minor);
        b.put(patch);

        byte[] result = b.array();

        byte[] mVersion = {result[2], result[1], result[0],
                -101};

        connectionInfo.setMultiByteCommand(mVersion);

        commandChannel.send(connectionInfo.getMultiByteCommand());
    }

    /**
     * Sets the client id from the lock UUID bytes and sends an empty command. Unlike
     * firmwareUpgradeCommand, it builds no secret here.
     */
    @Override
    public void tapToEnrollCommand() {
        ByteBuffer byteBuffer = ByteBuffer.wrap(lockUUIDBytes, 0, 16);
        long high = byteBuffer.getLong();
        long low = byteBuffer.getLong();
        UUID clientId = new UUID(high, low);
        connectionInfo.setClientId(clientId);

        byte[] noCommand = {};

        connectionInfo.setMultiByteCommand(noCommand);

        commandChannel.send(connectionInfo.getMultiByteCommand());
    }

    public void tapToEnrollWait() {
    }

    /**
     * Wraps a new ClientStatusHandler in a KeyPresentMachine. The long command type is cast to
     * int, which drops any bits above the low 32.
     */
    @Override
    public StateContext createDeviceChallengeResponseProtocolMachine(
            Packet nextStateMachine, long commandType) {
        ClientStatusHandler clientStatusHandler = new ClientStatusHandler(connectionInfo, dataStore,
                commandChannel, callbackManager);

        KeyPresentMachine keyPresentMachine = new KeyPresentMachine(clientStatusHandler, (int) commandType);

        keyPresentMachine.setParentMachine(nextStateMachine);

        return keyPresentMachine;
    }

    /**
     * Stores the secret bytes in connectionInfo whatever their value, then branches on
     * isComputed(). False calls secretFound and true calls secretMissing.
     */
    @Override
    public void dispatchByLockUUID(Packet machine) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(lockUUIDBytes, 0, 16);
        long high = byteBuffer.getLong();
        long low = byteBuffer.getLong();
        UUID clientId = new UUID(high, low);
        connectionInfo.setClientId(clientId);

        Secret secret = secretBuilder.setHardwareUuid(clientId).build();

        connectionInfo.setSharedSecret(secret.getSecretBytes());

        if (!secret.isComputed()) {
            machine.secretFound();
        } else {
            machine.secretMissing();
        }
    }

    @Override
    public void challengeResponseSuccess() {

    }

    /**
     * Only this failure is forwarded to the machine. The success and client-side callbacks around
     * it do nothing.
     */
    @Override
    public void challengeResponseFailed(Packet machine) {
        machine.fail();
    }

    @Override
    public void clientChallengeResponseSuccess() {

    }

    @Override
    public void clientChallengeResponseFailed() {

    }

    /**
     * Builds a new ChallengeResponseHandler on each call around the current connectionInfo. The
     * session is returned without a parent set.
     */
    @Override
    public ChallengeResponder createDeviceDbuClientChallengeResponseProtocolMachine() {

        ChallengeResponseHandler challengeResponseHandler = new ChallengeResponseHandler(connectionInfo, cryptoDelegate, commandChannel, callbackManager);

        return new ChallengeResponseSession(challengeResponseHandler);
    }

    @Override
    public void disposeDeviceChallengeResponseProtocolMachine(StateContext machine) {
        machine.setParentMachine(null);
    }

    @Override
    public void disposeDeviceDbuClientChallengeResponseProtocolMachine(ChallengeResponder machine) {
        machine.setParentMachine(null);
    }

    /**
     * The handler receives the parent packet itself along with the secret builder, and the machine
     * is linked to that same packet as its parent.
     */
    @Override
    public KeyPresentMachine2 createDeviceKeyPresentProtocolMachine(Packet machine, long
    		commandType) {
		KeyProvisioningHandler keyProvisioningHandler =
				new KeyProvisioningHandler(machine, dataDelegate, cryptoDelegate, commandChannel,
                        dataStore, connectionInfo, callbackManager, secretBuilder);

        KeyPresentMachine2 keyPresentMachine = new KeyPresentMachine2Impl(keyProvisioningHandler, (int) commandType);
        keyPresentMachine.setParentMachine(machine);

        return keyPresentMachine;
    }

    /**
     * Calibration uses StubMachineDelegate, and no parent is set here.
     */
    public MagnetometerCalibrationMachine createDeviceMagnetometerCalibrationProtocolMachine() {
        StubMachineDelegate stubMachineDelegate = new StubMachineDelegate(commandChannel, callbackManager);
        return new MagnetometerCalibrationSession(stubMachineDelegate);
    }

    /**
     * Keeps the LockUpgradeHandler in firmwareUpgradeMachine so onDisconnect can check
     * isUpgradeComplete. A second call replaces the earlier handler.
     */
    @Override
    public KeyPresentResponder createDeviceFirmwareUpgradeProtocolMachine(Packet machine) {
        firmwareUpgradeMachine = new LockUpgradeHandler(commandChannel, dataDelegate, cryptoDelegate, connectionInfo, callbackManager);

        KeyPresentResponder keyPresentResponder = new KeyPresentSession(firmwareUpgradeMachine);

        keyPresentResponder.setParentMachine(machine);

        return keyPresentResponder;
    }

    @Override
    public ServerVerificationMachine createDeviceServerVerificationProtocolMachine(Packet machine) {
        PermissionVerificationHandler permissionVerificationHandler =
                new PermissionVerificationHandler(dataDelegate, commandChannel, connectionInfo, callbackManager );

        ServerVerificationMachine serverVerificationMachine =
                new ServerVerificationSession(permissionVerificationHandler);

        serverVerificationMachine.setParentMachine(machine);

        return serverVerificationMachine;
    }

    @Override
    public EnrollStepSink createDeviceTapToEnrollProtocolMachine(Packet machine) {
        LockEnrollStateDelegate lockEnrollStateDelegate = new LockEnrollStateDelegate(commandChannel, dataDelegate, connectionInfo, cryptoDelegate, callbackManager, dataStore);

        EnrollStepSink machine2 = new TapToEnrollMachine(lockEnrollStateDelegate);
        machine2.setParentMachine(machine);

        return machine2;
    }

    @Override
    public void disposeDeviceKeyPresentProtocolMachine(KeyPresentMachine2 machine) {
        machine.setParentMachine(null);
    }

    public void disposeDeviceMagnetometerCalibrationProtocolMachine(MagnetometerCalibrationMachine machine) {
        machine.setParentMachine(null);
    }

    /**
     * Clearing the field stops onDisconnect from reporting a failure for an upgrade machine that
     * has already been disposed.
     */
    @Override
    public void disposeDeviceFirmwareUpgradeProtocolMachine(KeyPresentResponder machine) {
        machine.setParentMachine(null);
        firmwareUpgradeMachine = null;
    }

    @Override
    public void disposeDeviceServerVerificationProtocolMachine(ServerVerificationMachine machine) {
        machine.setParentMachine(null);
    }

    @Override
    public void disposeDeviceTapToEnrollProtocolMachine(EnrollStepSink machine) {
        machine.setParentMachine(null);
    }

    @Override
    public void deviceEnrolled() {
    }

    @Override
    public void firmwareUpgraded() {
    }

}
