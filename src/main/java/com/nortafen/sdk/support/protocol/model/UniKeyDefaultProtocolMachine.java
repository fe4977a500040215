/*
 * Joins a Bluetooth link to a lock with two state machines. A DeviceSession steps the
 * device-facing exchange and a CertificateStateMachine steps the certificate exchange, each
 * wrapping a delegate. handleConnection must run first: it builds the pending command queue, a
 * fresh receive buffer shared by both delegates, and both machines, then starts them according to
 * the first command's type. Later read and write callbacks store incoming bytes into that buffer
 * and step the matching machine, while getResponse hands back whatever a delegate last sent. Each
 * handler except getResponse catches and logs NullPointerException, so calls made before
 * handleConnection are logged, not thrown.
 */
package com.nortafen.sdk.support.protocol.model;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.EstablishConnectionFailureCallback;
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineConnectCallback;
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback;
import com.nortafen.sdk.support.protocol.callback.TouchToOpenBeginCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.DeviceConnectionProtocolMachineDelegateImpl;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.ServerProtocolMachineDelegateImpl;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;
import com.nortafen.sdk.support.protocol2.CertificateStateMachine;
import com.nortafen.sdk.support.protocol2.DeviceSession;
import com.nortafen.sdk.support.protocol2.Packet;
import com.nortafen.sdk.support.util.ByteUtil;

import javax.inject.Inject;

/**
 * This protocol machine implements both a device connection and a server communication protocol in order to handle
 * the communication with a lock.
 */
public class UniKeyDefaultProtocolMachine implements BluetoothProtocolMachine {
    /** Buffer shared with the delegates for the data exchanged with the device */
    private MessageBuffer.ReceiveBuffer receiveBuffer;
    /**
     * Kept after handleConnection so the disconnect callback can report the client id of that
     * connection.
     */
    private ServerProtocolMachineDelegateImpl serverDelegate;

    private final DataDelegate dataDelegate;
    private final CryptoDelegate cryptoDelegate;

    /**
     * The state machines that are used by this type of connection.
     */
    private Packet deviceStateMachine;
    private CertificateStateMachine protocolStateMachine;

    private UniKeyProtocolCallbackManager callbackManager;
    /**
     * Reused across connections; its target-command flag is set again before every build.
     */
    private final PendingCommandsBuilder commandsBuilder;
    private final Secret.Builder secretBuilder;
    private final SdkDataStore dataStore;

    /** Whether the disconnection should be reported through the callback manager. */
    private boolean notifyOnDisconnect = false;

    /**
     * Only stores collaborators; the buffer and both state machines stay null until
     * handleConnection.
     */
    @Inject
    UniKeyDefaultProtocolMachine(DataDelegate dataDelegate,
                                 CryptoDelegate cryptoDelegate,
                                 UniKeyProtocolCallbackManager callbackManager,
                                 PendingCommandsBuilder commandsBuilder,
                                 Secret.Builder secretBuilder,
                                 SdkDataStore dataStore) {
        this.dataDelegate = dataDelegate;
        this.cryptoDelegate = cryptoDelegate;
        this.callbackManager = callbackManager;
        this.commandsBuilder = commandsBuilder;
        this.secretBuilder = secretBuilder;
        this.dataStore = dataStore;
    }

    /**
     * A first command of type 21 calls startInspection, type -101 calls startZeroStatus, and any
     * other type calls neither. Every path then connects the device machine, starts the
     * certificate machine and fires the connect callback. Type 16 also fires the touch-to-open
     * begin callback, after the connect callback. A null type throws while it is being logged, so
     * nothing is started and only the log entry remains.
     */
    private void handleInteractionState(Byte bluetoothValue) {
        try {
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
                    "Connecting to device with interaction state: " +
                     ByteUtil.unsignedByteToString(bluetoothValue));

            // Trigger the transition in the deviceStateMachine and start the protocol state machine
            if (bluetoothValue == 21) {
                deviceStateMachine.startInspection();
            } else if (bluetoothValue == -101) {
                deviceStateMachine.startZeroStatus();
            }

            deviceStateMachine.connect();
            protocolStateMachine.start();
            callbackManager.fireCallback(ProtocolMachineConnectCallback.class, null);

            // If there is a touch-to-open in process, let the client know that we're beginning the
            // process.
            if (bluetoothValue == 16) {
                callbackManager.fireCallback(TouchToOpenBeginCallback.class, null);
            }
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public byte[] getResponse() {
        // Null before the first connection; afterwards it returns the bytes last passed to send,
        // which stay until the next send replaces them.
        if (receiveBuffer == null) {
            return null;
        }

        return receiveBuffer.getSentData();
    }

    @Override
    public void handleConnection(boolean isPendingMobileResult) {
        try {
            // Decide whether target commands are used when building the command queue.
            commandsBuilder.setUseTargetCommands(isPendingMobileResult);
            // Both delegates below receive this same PendingCommands instance.
            PendingCommands command = commandsBuilder.build();

            // A new buffer per connection keeps bytes from an earlier session away from the new
            // delegates.
            receiveBuffer = new MessageBuffer.ReceiveBuffer();
            deviceStateMachine = new DeviceSession(new DeviceConnectionProtocolMachineDelegateImpl(dataDelegate,
                    cryptoDelegate,
                    receiveBuffer,
                    callbackManager,
                    command,
                    secretBuilder,
                    dataStore));

            serverDelegate = new ServerProtocolMachineDelegateImpl(dataDelegate,
                                                                   cryptoDelegate,
                                                                   receiveBuffer,
                                                                   callbackManager,
                                                                   command,
                                                                   secretBuilder,
                                                                   dataStore);
            protocolStateMachine = new CertificateStateMachine(serverDelegate);

            // If this call throws, the machines are built but never started, and
            // notifyOnDisconnect is left untouched.
            handleInteractionState(command.getFirst().getType());
            // The flag is only ever raised here. Without a pending mobile result it keeps its
            // earlier value, which writeCertificateData can also raise.
            if (isPendingMobileResult) {
                notifyOnDisconnect = true;
            }
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public void handleDisconnection(Boolean isClosedByClient) {
        try {
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Disconnecting from device");
            // Trigger the transition on the deviceStateMachine and reset the protocol state machine.
            deviceStateMachine.disconnect();
            protocolStateMachine.reset();

            // The callback fires only when the flag was raised and the client closed the link.
            // Because of the &&, isClosedByClient is unboxed only when the flag is set; a null
            // there throws after both machines were already disconnected and reset. Clearing the
            // flag first means a second disconnect does not report again.
            if (notifyOnDisconnect && isClosedByClient) {
                // Reset the flag
                notifyOnDisconnect = false;
                callbackManager.fireCallback(ProtocolMachineDisconnectCallback.class, serverDelegate.getClientId());
            }
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public void handleEstablishConnectionFailure() {
        try {
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Connection attempt failed to device");

            // Touches no state machine, so it works the same before or after handleConnection.
            callbackManager.fireCallback(EstablishConnectionFailureCallback.class, null);
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public void prepareResponseForCommandReadRequest() {
        try {
            // Reads carry no payload, so only the device machine is stepped and the buffer is left
            // as is.
            deviceStateMachine.prepareCommandRead(0);
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public void prepareResponseForDataReadRequest() {
        try {
            deviceStateMachine.prepareDataRead(0, 0);
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public void prepareResponseForDataWriteRequest(byte[] data) {
        try {
            // Stored before the step, so the delegates, which hold this same buffer, see the new
            // bytes when the machine advances. Before handleConnection the buffer is null, and the
            // exception is logged.
            receiveBuffer.storeReceived(data);
            deviceStateMachine.prepareDataWrite(0, 0);
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public void prepareResponseForStatusWriteRequest(byte[] data) {
        try {
            // Same order as for data writes: bytes first, then the device machine's step.
            receiveBuffer.storeReceived(data);
            deviceStateMachine.prepareStatusWrite(0);
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public void readCertificateData() {
        try {
            // Only the certificate machine advances; the device machine is not called.
            protocolStateMachine.onCertificateDataRead();
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }

    @Override
    public void writeCertificateData(byte[] data) {
        try {
            // Any certificate write marks the session for a disconnect callback, even when the
            // connection began without a pending mobile result.
            notifyOnDisconnect = true;
            receiveBuffer.storeReceived(data);
            protocolStateMachine.onCertificateDataWritten();
        } catch (NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.DATA_STATE, e, "error: ");
        }
    }
}
