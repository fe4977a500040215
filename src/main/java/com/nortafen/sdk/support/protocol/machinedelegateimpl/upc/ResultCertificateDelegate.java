package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc;

import android.util.Base64;

import com.nortafen.sdk.common.Pair;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.ProtocolException2;
import com.nortafen.sdk.support.protocol.callback.LockSettingsUpdateCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.identity.IdentityCertificateAppender;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.AbstractResultHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.ConnectionInfoUpdateHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.DoorOpenHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.GetLockBoltPositionHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.KeyPresentRetryHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockActionSuccessHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockEnrollHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockHistoryHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockInformationHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockResultHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockUpgradeHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.ResultHandler;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.FirmwareChunker;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol.model.certificate.CertificateSettings;
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.commands.Command;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.protocol2.CertificateProtocol;
import com.nortafen.sdk.support.util.CertificateEvent;
import com.nortafen.sdk.support.util.Diagnostics;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Drives the command phase of a session: sends queued commands to the device one certificate at a
 * time and passes each result certificate through a handler chain. The queue, retry flags and
 * protocol version all belong to one connection.
 */
public class ResultCertificateDelegate {

    private final UniKeyProtocolCallbackManager callbackManager;
    private final MessageBuffer messageBuffer;
    private final DataDelegate dataDelegate;
    private final ConnectionInfo connectionInfo;
    private final CertProvider certProvider;
    private final LoggingCertificateSigner certSigner;
    private final SdkDataStore dataStore;
    /**
     * Shared with LockHistoryHandler, which may change it. The head is always the next command to
     * send.
     */
    private final Deque<Command> commandQueue;

    /**
     * Null until processResultCertificate first runs. sendNextCommand unboxes it, so a result
     * certificate must be processed before the first command is sent.
     */
    private Integer protocolVersion;
    private String stiData;
    /**
     * Set when the handler chain throws ProtocolException2. The next sendNextCommand consumes it
     * and attaches identity certificates once.
     */
    private boolean oneTimeKeyRetry = false;
    /**
     * Once true it stays true for this delegate. Each new handler chain passes it to
     * KeyPresentRetryHandler.
     */
    private boolean oneTimeKeySent = false;

    public ResultCertificateDelegate(UniKeyProtocolCallbackManager callbackManager,
                                     MessageBuffer messageBuffer,
                                     DataDelegate dataDelegate,
                                     ConnectionInfo connectionInfo,
                                     CertProvider certProvider,
                                     LoggingCertificateSigner certSigner,
                                     PendingCommands pendingCommands,
                                     SdkDataStore dataStore) {
        this.messageBuffer = messageBuffer;
        this.callbackManager = callbackManager;
        this.dataDelegate = dataDelegate;
        this.connectionInfo = connectionInfo;
        this.certProvider = certProvider;
        this.certSigner = certSigner;
        this.dataStore = dataStore;
        // Without pending commands the queue starts empty, so the first sendNextCommand ends
        // communication.
        this.commandQueue = pendingCommands != null ? pendingCommands.getRest() : new LinkedList<>();
    }

    /**
     * Grab command from the command list. The second element of the pair represents whether or not this command
     * should be canceled.
     *
     * @return Command and a Bool indicating if the next element was canceled.
     */
    private Pair<Command, Boolean> pollNextCommand() {
        // Callers must check that the queue is non-empty first. On an empty deque poll returns
        // null, and requireNonNull then throws.
        final Command nextCommand = commandQueue.poll();
        final boolean shouldCancel = Objects.requireNonNull(nextCommand).shouldCancel(connectionInfo);

        // A canceled command drops the rest of the queue.
        if (shouldCancel) {
            commandQueue.clear();
        }

        return Pair.create(nextCommand, shouldCancel);
    }

    /**
     * Builds the chain of handlers that process a result certificate.
     *
     * @param protocol        Protocol the handlers report to.
     * @param firmwareChunker Source of firmware chunks for upgrades.
     * @return Head of the result handling chain.
     */
    private ResultHandler createHandlerChain(CertificateProtocol protocol, FirmwareChunker firmwareChunker) {
        // Pass to each handler to see if it's the type of result code they can handle
        final ResultHandler keyPresentHandler = new KeyPresentRetryHandler(connectionInfo, certSigner, oneTimeKeySent);
        // The chain is rebuilt for every result certificate, so the handler above gets the
        // oneTimeKeySent value current at this call.
        final ResultHandler resultHandler = new LockResultHandler(callbackManager,
                                                                  messageBuffer,
                                                                  dataStore,
                                                                  connectionInfo,
                                                                  certProvider,
                                                                  certSigner,
                                                                  protocol);
        final ResultHandler connectionInfoHandler = new ConnectionInfoUpdateHandler(connectionInfo);
        final ResultHandler enrollHandler = new LockEnrollHandler(callbackManager, dataDelegate, connectionInfo);
        final ResultHandler boltPositionHandler = new GetLockBoltPositionHandler(callbackManager, connectionInfo);
        final ResultHandler actionSuccessHandler = new LockActionSuccessHandler(callbackManager,
                                                                                connectionInfo,
                                                                                dataDelegate);
        final ResultHandler historyHandler = new LockHistoryHandler(callbackManager, connectionInfo, commandQueue);
        final ResultHandler lockUpgradeHandler = new LockUpgradeHandler(callbackManager,
                                                                        dataDelegate,
                                                                        connectionInfo,
                                                                        firmwareChunker);
        final ResultHandler lockInformationHandler = new LockInformationHandler(callbackManager,
                                                                                connectionInfo,
                                                                                dataDelegate);
        ResultHandler lockSettingsCertHandler = new AbstractResultHandler() {
            @Override
            public void handleResult(LockHistoryCertificate responseCert) {
                // This handler runs last and has no successor. It reports settings only when the
                // current command has type -80 and the result carries data under tag -73. Any
                // other result stops here without effect.
                if (connectionInfo.getSingleByteCommand().getType() == -80) {
                    // This is a response to a lock settings cert send. Return the settings data that was written back in the cert
                    if (responseCert.getData((byte) -73) != null) {
                        callbackManager.fireCallback(LockSettingsUpdateCallback.class,
                                                     CertificateSettings.getDeviceSettings(responseCert));
                    }
                }
            }
        };

        final ResultHandler doorOpenHandler = new DoorOpenHandler(callbackManager, connectionInfo);

        // Chain the handlers in the order we want to handle the response
        keyPresentHandler.setSuccessor(resultHandler);
        resultHandler.setSuccessor(connectionInfoHandler);
        connectionInfoHandler.setSuccessor(enrollHandler);
        enrollHandler.setSuccessor(boltPositionHandler);
        boltPositionHandler.setSuccessor(actionSuccessHandler);
        actionSuccessHandler.setSuccessor(historyHandler);
        historyHandler.setSuccessor(lockUpgradeHandler);
        lockUpgradeHandler.setSuccessor(doorOpenHandler);
        doorOpenHandler.setSuccessor(lockInformationHandler);
        lockInformationHandler.setSuccessor(lockSettingsCertHandler);

        return keyPresentHandler;
    }

    /**
     * Sends a zero-status certificate and ends communication with the device.
     *
     * @param protocol CertificateProtocol to finish.
     */
    private void endCommunication(CertificateProtocol protocol) {
        // Clear the one-time key retry so later commands are not sent with it.
        oneTimeKeyRetry = false;

        // Send the final certificate to the device.
        UniKeyCertificate responseCert = certProvider.buildZeroStatusCertificate();
        Diagnostics.logCertificate(new CertificateEvent(responseCert));
        messageBuffer.send(responseCert.asByteArray());
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Ending communication with UniKey-Powered Device");

        protocol.finish();
    }

    /**
     * Check whether or not the data delegate holds a permission certificate for the connected device.
     *
     * @return Whether or not we have a permission certificate for the connected device.
     */
    private boolean hasPermissionCertificate() {
        // When this is false, communication ends even if commands are still queued.
        return dataDelegate.getPermissionCertificateForUniKeyDevice(connectionInfo.getClientId()) != null;
    }

    /**
     * Sends the next queued command, or ends communication when nothing can be sent.
     */
    public void sendNextCommand(CertificateProtocol protocol) {
        UniKeyCertificate newRequest;
        Command nextCommand;
        boolean needToCancelCommand;
        byte nextCommandType;
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Sending new command to lock");

        // Subscribed on every call. If the Maybe emits a non-empty list before the checks below
        // run, command 24 goes to the head of the queue and stiData holds the first entry. An
        // empty list leaves both unchanged, while onComplete and onError clear stiData.
        dataDelegate.getServerTimingInfoCertMaybe()
                    .subscribe(new MaybeObserver<List<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // No-op.
                        }

                        @Override
                        public void onSuccess(List<String> certs) {
                            if (!certs.isEmpty()) {
                                stiData = certs.get(0);
                                // Queue the server timing info command first
                                commandQueue.addFirst(new CommandValue((byte) 24, null));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            stiData = null;
                        }

                        @Override
                        public void onComplete() {
                            stiData = null;
                        }
                    });

        // End communication when the queue is empty, the protocol version is below 3, or no permission certificate
        // exists for the device.
        if (commandQueue.isEmpty() ||
            protocolVersion < 3 ||
            !hasPermissionCertificate()) {
            // This message is also logged when the end is caused by the version or permission
            // check.
            Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Command queue empty");
            endCommunication(protocol);
        } else {
            // The queue is non-empty here, so pollNextCommand cannot poll an empty deque.
            final Pair<Command, Boolean> commandPair = pollNextCommand();

            nextCommand = commandPair.first;
            nextCommandType = nextCommand.getType();
            needToCancelCommand = commandPair.second;
            // A canceled command has already cleared the rest of the queue in pollNextCommand.
            connectionInfo.setContainsCanceledCommands(needToCancelCommand);

            connectionInfo.setSingleByteCommand(nextCommand);
            newRequest = certProvider.buildCertificate();

            // Do the command logic for all commands not related to the STI command
            if (nextCommandType != 24) {
                // shouldCancel is asked again after the poll. A canceled command sends value 0
                // under tag -80 in place of its own data.
                if (nextCommand.shouldCancel(connectionInfo)) {
                    newRequest.putData((byte) -80, (byte) 0);
                } else {
                    nextCommand.populateDiqr(newRequest, connectionInfo);
                }
            } else {
                Unilog.v("Sending STI to lock");
                // stiData comes from the subscription above. It is Base64 text and is sent as raw
                // bytes under tag 96.
                newRequest.putData((byte) 96, Base64.decode(stiData, Base64.DEFAULT));
            }

            if (oneTimeKeyRetry) {
                // Append the identity certificates for the one-time key retry
                oneTimeKeySent = true;
                oneTimeKeyRetry = false;
                IdentityCertificateAppender.appendIdentityCertificates(newRequest,
                                                                       connectionInfo.getClientId(),
                                                                       dataDelegate);
            }

            // Signing happens only after all data, including any identity certificates, has been
            // added.
            certSigner.signCertificate(newRequest);
            messageBuffer.send(newRequest.asByteArray());
        }
    }

    /**
     * Handle a result certificate from the lock. The bulk of the work is inside the handler chain.
     */
    public void processResultCertificate(CertificateProtocol protocol,
                                         byte[] responseBytes,
                                         FirmwareChunker firmwareChunker) {
        Unilog.i(UnikeyLogTags.DATA_STATE, "Processing result certificate");
        final LockHistoryCertificate responseCert = new LockHistoryCertificate(responseBytes);

        // Grab protocol version here to ensure we have it before processing the commands
        protocolVersion = responseCert.getBatteryLevel();

        // Send the cert to handler chain for processing
        final ResultHandler headOfChain = createHandlerChain(protocol, firmwareChunker);

        try {
            headOfChain.handleResult(responseCert);
        } catch (ProtocolException2 e) {
            Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                     "Authorization failure on touch-to-open attempt with existing secrets. " +
                             "Retrying with a one-time key present");
            // The failed command goes back to the head of the queue. The next sendNextCommand
            // repeats it with identity certificates attached.
            oneTimeKeyRetry = true;
            commandQueue.addFirst(connectionInfo.getSingleByteCommand());
        }
    }
}
