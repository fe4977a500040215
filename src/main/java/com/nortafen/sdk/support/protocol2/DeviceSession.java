/*
 * Drives a lock connection through connecting, an HMAC or UUID exchange step and then one of
 * several command branches, handing protocol traffic in the later states to a sub-machine the
 * listener creates. Every incoming event goes to the current state, often under another handler
 * name; for example onDisconnect reaches the state's onConnected and onEnter reaches
 * onStepComplete, and handlers a state does not override are dropped. setState runs onExit on the
 * old state before onEnter on the new one, and those hooks create and dispose the sub-machines.
 * onError in any state reports to the listener and starts a fresh idle state; every state except
 * idle and the two connecting states does the same for its onDisconnect handler.
 */
package com.nortafen.sdk.support.protocol2;

/**
 * State machine for a device session. Each state forwards events either to the
 * listener or to the sub-protocol machine it creates on entry.
 */
public class DeviceSession extends ProtocolMachine implements Packet {

    /**
     * Base state with empty handlers, so each subclass overrides only the events it accepts.
     * getStateId2 returns nothing: it is the handler the session's onExit() event reaches.
     */
    private class ProtocolState {
        /**
         * Fixed per subclass and returned by the session's getStateId; for example idle is 0, the
         * HMAC setup state 3 and the challenge-response state 20.
         */
        private int stateId;

        public ProtocolState(int stateId) {
            this.stateId = stateId;
        }

        public void onError() {

        }

        public void onStatus(int  status) {

        }

        public void onUuidRead(int read1, int read2) {

        }

        public void onLockIdReceived(long lockId) {

        }

        public void onDisconnect() {

        }

        public void onCommand(int command) {

        }

        public void onUuidWritten(int write1, int write2) {

        }

        public void onLockIdCommand(long lockId) {

        }

        public void onChallengeSuccess() {

        }

        public void onKeyPresent(long lockId) {

        }

        public void onChallengeFailed() {

        }

        public void onReadCommand(long lockId) {

        }

        public void onDbuStart() {

        }

        public void onEnter() {

        }

        public void onExit() {

        }

        public void onHandshake() {

        }

        public void onKeyPresentRequested() {

        }

        public void onStepComplete() {

        }

        public int getStateId() {
            return stateId;
        }

        public void onConnected() {

        }

        public void onConnectRequested() {

        }

        public void onHandshakeRequested() {

        }

        public void getStateId2() {

        }

        public void onAckRead() {

        }

        public void onFirmwareDone() {

        }

        public void onEnrolled() {

        }

        public void onTapFailed() {

        }

        public void onKeyVerified() {

        }

        public void onKeyPresentError() {

        }

        public void onKeyTimeout() {

        }
    }

    /**
     * Starting state. Which connection path follows depends on the first event:
     * onChallengeSuccess, onChallengeFailed or onDisconnect of the session.
     */
    private class IdleState extends ProtocolState {
        public IdleState() {
            super(0);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            // An error while idle still goes through setState, swapping in a fresh idle instance.
            setState(new IdleState());
        }

        @Override
        public void onEnter() {

        }

        /**
         * Reached through the session's onDisconnect(); this path skips the HMAC step and goes
         * straight to the null-command state.
         */
        @Override
        public void onConnected() {
            listener.onConnect();
            setState(new NullCommandState());
        }

        /**
         * Reached through the session's onChallengeSuccess(). Example: idle, then
         * onChallengeSuccess() gives id 1, onDisconnect() reports onConnect and gives 3 with
         * hmacSetup called, onEnter() gives 6, and onExit() gives 11, the tap-to-enroll command
         * state.
         */
        @Override
        public void onConnectRequested() {
            setState(new ConnectingState());
        }

        /**
         * Reached through the session's onChallengeFailed(); this path waits for the connection
         * and then exchanges lock UUIDs.
         */
        @Override
        public void onHandshakeRequested() {
            setState(new ConnectWaitState());
        }
    }

    /**
     * Accepts only errors and the connected event; status and disconnect events are dropped here.
     */
    private class ConnectingState extends ProtocolState {
        public ConnectingState() {
            super(1);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onConnected() {
            // The listener hears onConnect before the switch, so hmacSetup, called when the next
            // state is entered, always follows it.
            listener.onConnect();
            setState(new HmacSetupState());
        }
    }

    /**
     * Like the connecting state, but the connected event leads to the state that waits for a step
     * to complete.
     */
    private class ConnectWaitState extends ProtocolState {
        public ConnectWaitState() {
            super(2);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onConnected() {
            listener.onConnect();
            setState(new ConnectedWaitState());
        }
    }

    /**
     * Entering this state asks the listener for HMAC setup; the session's onEnter() then moves on
     * to reading UUIDs.
     */
    private class HmacSetupState extends ProtocolState {
        public HmacSetupState() {
            super(3);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            // The status value is not passed on; the listener only gets this session to query.
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onEnter() {
            listener.hmacSetup();
        }

        /**
         * Reached by the session's onEnter() event, not by this state's own onEnter, which runs
         * when the state is entered.
         */
        @Override
        public void onStepComplete() {
            setState(new ReadUuidState());
        }
    }

    /**
     * Waits for the session's onEnter() event, then exchanges lock UUIDs.
     */
    private class ConnectedWaitState extends ProtocolState {
        public ConnectedWaitState() {
            super(4);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onStepComplete() {
            setState(new LockUuidExchangeState());
        }
    }

    /**
     * Entered straight from idle; it hands command events to the listener as nullCommand and moves
     * on to the device UUID exchange.
     */
    private class NullCommandState extends ProtocolState {
        public NullCommandState() {
            super(5);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int read) {
            // The command value is not passed on.
            listener.nullCommand();
        }

        @Override
        public void onStepComplete() {
            setState(new DeviceUuidExchangeState());
        }
    }

    /**
     * The three UUID states (ids 6, 7 and 8) handle reads and writes the same way and differ only
     * in where the session's onExit() leads: here to the tap-to-enroll command state.
     */
    private class ReadUuidState extends ProtocolState {
        public ReadUuidState() {
            super(6);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            // The two read values are not passed on; the listener is only told to read the device
            // UUID.
            listener.readDeviceUUID();
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            listener.writeLockUUID();
        }

        @Override
        public void getStateId2() {
            // Reached by the session's onExit() event.
            setState(new TapToEnrollCommandState());
        }
    }

    /**
     * Reached from the connected-wait path; its onExit() step leads to the firmware-upgrade
     * command state.
     */
    private class LockUuidExchangeState extends ProtocolState {
        public LockUuidExchangeState() {
            super(7);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            listener.readDeviceUUID();
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            listener.writeLockUUID();
        }

        @Override
        public void getStateId2() {
            setState(new FirmwareUpgradeCommandState());
        }
    }

    /**
     * Reached from the null-command path; its onExit() step leads to dispatch.
     */
    private class DeviceUuidExchangeState extends ProtocolState {
        public DeviceUuidExchangeState() {
            super(8);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            listener.readDeviceUUID();
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            listener.writeLockUUID();
        }

        @Override
        public void getStateId2() {
            setState(new DispatchState());
        }
    }

    /**
     * The listener chooses the branch here: after it is told to dispatch, onHandshake leads to the
     * read-command state and onKeyPresentRequested to the key-present command state.
     */
    private class DispatchState extends ProtocolState {
        public DispatchState() {
            super(9);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onEnter() {
            // Runs during setState after the field already points at this state, so a branch event
            // the listener sends back from inside this call reaches this state.
            listener.dispatchByLockUUID(DeviceSession.this);
        }

        @Override
        public void onHandshake() {
            setState(new ReadCommandState());
        }

        @Override
        public void onKeyPresentRequested() {
            setState(new KeyPresentCommandState());
        }
    }

    /**
     * Sends the tap-to-enroll command and waits for a lock id or an ack.
     */
    private class TapToEnrollCommandState extends ProtocolState {
        public TapToEnrollCommandState() {
            super(11);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onLockIdReceived(long lockId) {
            // The lock id is not kept; the tap-to-enroll state is built without it.
            setState(new TapToEnrollState());
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int read) {
            listener.tapToEnrollCommand();
        }

        /**
         * Reached by the session's onStepComplete(); here the ack counts as an error and ends the
         * session in idle.
         */
        @Override
        public void onAckRead() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }
    }

    /**
     * Sends the firmware upgrade command; the lock id the lock answers with must first pass a
     * challenge response.
     */
    private class FirmwareUpgradeCommandState extends ProtocolState {
        public FirmwareUpgradeCommandState() {
            super(12);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int read) {
            listener.firmwareUpgradeCommand(DeviceSession.this);
        }

        @Override
        public void onLockIdCommand(long lockId) {
            // The lock id is kept in the next state, which passes it to the challenge sub-machine
            // factory.
            setState(new AwaitChallengeState(lockId));
        }
    }

    /**
     * Sends the key-present command; the lock's answer with a lock id starts the key-present
     * exchange.
     */
    private class KeyPresentCommandState extends ProtocolState {
        public KeyPresentCommandState() {
            super(13);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int read) {
            listener.keyPresentCommand();
        }

        @Override
        public void onKeyPresent(long lockId) {
            setState(new KeyPresentState(lockId));
        }
    }

    /**
     * Asks the listener to read the pending command; the answer's lock id goes straight into a
     * challenge response.
     */
    private class ReadCommandState extends ProtocolState {
        public ReadCommandState() {
            super(15);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            listener.parseStatus(DeviceSession.this);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int read) {
            listener.readPendingCommand(DeviceSession.this);
        }

        @Override
        public void onReadCommand(long lockId) {
            setState(new ChallengeResponseState(lockId));
        }
    }

    /**
     * Challenge response that gates the firmware upgrade; success moves on to the upgrade, while
     * failure is only reported.
     */
    private class AwaitChallengeState extends ProtocolState {
        private long lockId;
        /**
         * Null until onEnter, which setState runs right after construction; onExit hands it back
         * to the listener for disposal.
         */
        private StateContext context;

        public AwaitChallengeState(long lockId) {
            super(16);
            this.lockId = lockId;
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            // Here onUuidRead goes to handleResult and onUuidWritten to handlePair, as in the
            // challenge-response state; the other sub-machine states pair them the other way
            // round.
            context.handleCode(error);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            context.handleResult(read1, read2);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int read) {
            context.handleStatus(read);
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            context.handlePair(write1, write2);
        }

        @Override
        public void onChallengeSuccess() {
            // Reached by the session's onProtocolSuccess(); setState disposes the challenge
            // context in onExit before the firmware sub-machine is created.
            setState(new FirmwareUpgradeState());
        }

        @Override
        public void onChallengeFailed() {
            // Reached by the session's onConnected(); the error is reported but the state and its
            // context stay in place until an error or disconnect.
            listener.onError(DeviceSession.this);
        }

        @Override
        public void onEnter() {
            context = listener.createDeviceChallengeResponseProtocolMachine(DeviceSession.this, lockId);
        }

        @Override
        public void onExit() {
            listener.disposeDeviceChallengeResponseProtocolMachine(context);
        }
    }

    /**
     * Hands upgrade traffic to a KeyPresentResponder the listener creates; only an error or
     * disconnect leaves this state.
     */
    private class FirmwareUpgradeState extends ProtocolState {
        private KeyPresentResponder keyPresentResponder;

        public FirmwareUpgradeState() {
            super(18);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            // Status goes to handleCode and commands to handleStatus; a KeyPresentSession reports
            // any handleStatus call to its callback as onError, which here ends the session in
            // idle.
            keyPresentResponder.handleCode(error);
        }

        @Override
        public void onUuidRead(int i, int i1) {
            keyPresentResponder.handlePair(i, i1);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int command) {
            keyPresentResponder.handleStatus(command);
        }

        @Override
        public void onUuidWritten(int i, int i1) {
            keyPresentResponder.handleResult(i, i1);
        }

        @Override
        public void onEnter() {
            keyPresentResponder = listener.createDeviceFirmwareUpgradeProtocolMachine(DeviceSession.this);
        }

        @Override
        public void onExit() {
            listener.disposeDeviceFirmwareUpgradeProtocolMachine(keyPresentResponder);
        }

        @Override
        public void onFirmwareDone() {
            // Reached by the session's onConnectRequested(); the upgrade is reported but the state
            // is kept.
            listener.firmwareUpgraded();
        }
    }

    /**
     * Hands enrollment traffic to an EnrollStepSink the listener creates; success and failure are
     * reported without leaving the state.
     */
    private class TapToEnrollState extends ProtocolState {
        private EnrollStepSink enrollStepSink;

        public TapToEnrollState() {
            super(19);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            enrollStepSink.handleCode(error);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            enrollStepSink.handlePair(read1, read2);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int command) {
            enrollStepSink.handleStatus(command);
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            enrollStepSink.handleResult(write1, write2);
        }

        @Override
        public void onEnter() {
            enrollStepSink = listener.createDeviceTapToEnrollProtocolMachine(DeviceSession.this);
        }

        @Override
        public void onExit() {
            listener.disposeDeviceTapToEnrollProtocolMachine(enrollStepSink);
        }

        @Override
        public void onEnrolled() {
            // Reached by the session's onHandshakeRequested().
            listener.deviceEnrolled();
        }

        @Override
        public void onTapFailed() {
            // Reached by the session's onAckRead(); reports the error but keeps the enrollment
            // sub-machine.
            listener.onError(DeviceSession.this);
        }
    }

    /**
     * Runs the key-present exchange for the lock id from the command state. It has three outcomes:
     * verified leads to a challenge response, a timeout leads to server verification, and an error
     * is reported while the state is kept.
     */
    private class KeyPresentState extends ProtocolState {
        private long lockId;
        private KeyPresentMachine2 keyPresentMachine;

        public KeyPresentState(long lockId) {
            super(21);
            this.lockId = lockId;
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            keyPresentMachine.handleCode(error);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            keyPresentMachine.handlePair(read1, read2);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int command) {
            keyPresentMachine.handleStatus(command);
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            keyPresentMachine.handleResult(write1, write2);
        }

        @Override
        public void onEnter() {
            keyPresentMachine = listener.createDeviceKeyPresentProtocolMachine(DeviceSession.this, lockId);
        }

        @Override
        public void onExit() {
            listener.disposeDeviceKeyPresentProtocolMachine(keyPresentMachine);
        }

        @Override
        public void onKeyVerified() {
            // Reached by the session's onEnrolled(); the same lock id goes on to the challenge
            // response.
            setState(new ChallengeResponseState(lockId));
        }

        @Override
        public void onKeyPresentError() {
            // Reached by the session's onTapFailed().
            listener.onError(DeviceSession.this);
        }

        @Override
        public void onKeyTimeout() {
            // Reached by the session's onKeyVerified(); the lock id is kept for the challenge
            // response that follows a successful verification.
            setState(new ServerVerificationState(lockId));
        }
    }

    /**
     * Fallback after a key-present timeout. The factory here gets no lock id; the state keeps it
     * only to build the challenge-response state.
     */
    private class ServerVerificationState extends ProtocolState {
        private long lockId;
        private ServerVerificationMachine verificationMachine;

        public ServerVerificationState(long lockId) {
            super(22);
            this.lockId = lockId;
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            verificationMachine.handleCode(error);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            verificationMachine.handlePair(read1, read2);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int command) {
            verificationMachine.handleStatus(command);
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            verificationMachine.handleResult(write1, write2);
        }

        @Override
        public void onChallengeSuccess() {
            // Apart from errors and disconnects this is the only way out; failure events are
            // dropped because this state does not override onChallengeFailed.
            setState(new ChallengeResponseState(lockId));
        }

        @Override
        public void onEnter() {
            verificationMachine = listener.createDeviceServerVerificationProtocolMachine(DeviceSession.this);
        }

        @Override
        public void onExit() {
            listener.disposeDeviceServerVerificationProtocolMachine(verificationMachine);
        }
    }

    /**
     * Challenge response reached from the read-command, key-present and server-verification paths.
     * Success and failure are reported but keep the state, and only onDbuStart moves on.
     */
    private class ChallengeResponseState extends ProtocolState {
        private long lockId;
        private StateContext context;

        public ChallengeResponseState(long lockId) {
            super(20);
            this.lockId = lockId;
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            context.handleCode(error);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            context.handleResult(read1, read2);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int command) {
            context.handleStatus(command);
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            context.handlePair(write1, write2);
        }

        @Override
        public void onChallengeSuccess() {
            // Reached by the session's onProtocolSuccess(); the state and its context stay.
            listener.challengeResponseSuccess();
        }

        @Override
        public void onChallengeFailed() {
            listener.challengeResponseFailed(DeviceSession.this);
        }

        @Override
        public void onDbuStart() {
            // Reached by the session's onFirmwareDone(); the challenge context is disposed before
            // the DBU responder is created.
            setState(new DbuChallengeState());
        }

        @Override
        public void onEnter() {
            context = listener.createDeviceChallengeResponseProtocolMachine(DeviceSession.this, lockId);
        }

        @Override
        public void onExit() {
            listener.disposeDeviceChallengeResponseProtocolMachine(context);
        }
    }

    /**
     * Last step of the challenge path; either outcome ends the session in idle.
     */
    private class DbuChallengeState extends ProtocolState {
        private ChallengeResponder responder;

        public DbuChallengeState() {
            super(25);
        }

        @Override
        public void onError() {
            listener.onError(DeviceSession.this);
            setState(new IdleState());
        }

        @Override
        public void onStatus(int error) {
            responder.handleCode(error);
        }

        @Override
        public void onUuidRead(int read1, int read2) {
            responder.handlePair(read1, read2);
        }

        @Override
        public void onDisconnect() {
            listener.onDisconnect();
            setState(new IdleState());
        }

        @Override
        public void onCommand(int command) {
            responder.handleStatus(command);
        }

        @Override
        public void onUuidWritten(int write1, int write2) {
            responder.handleResult(write1, write2);
        }

        @Override
        public void onChallengeSuccess() {
            // The listener hears the outcome before setState disposes the responder through onExit
            // and enters idle.
            listener.clientChallengeResponseSuccess();
            setState(new IdleState());
        }

        @Override
        public void onChallengeFailed() {
            listener.clientChallengeResponseFailed();
            setState(new IdleState());
        }
        @Override
        public void onEnter() {
            // The factory takes no arguments, unlike the other sub-machine factories.
            responder = listener.createDeviceDbuClientChallengeResponseProtocolMachine();
        }

        @Override
        public void onExit() {
            listener.disposeDeviceDbuClientChallengeResponseProtocolMachine(responder);
        }
    }

    private DeviceProtocolListener listener;
    private ProtocolState state;

    /**
     * The first state's onEnter is called directly, because setState needs a current state to
     * exit.
     */
    public DeviceSession(DeviceProtocolListener listener) {
        this.listener = listener;
        state = new IdleState();
        state.onEnter();
    }

    /**
     * Order matters: onExit disposes the old sub-machine before onEnter creates the next, and the
     * field changes before onEnter so events raised from inside onEnter reach the new state.
     */
    private void setState(ProtocolState state) {
        this.state.onExit();
        this.state = state;
        this.state.onEnter();
    }

    @Override
    public void onError() {
        state.onError();
    }

    @Override
    public void onStatus(int error) {
        state.onStatus(error);
    }

    @Override
    public void onUuidRead(int read1, int read2) {
        state.onUuidRead(read1, read2);
    }

    @Override
    public void onLockIdReceived(long lockId) {
        state.onLockIdReceived(lockId);
    }

    /**
     * Routed to the state's onConnected, which only idle and the two connecting states handle.
     */
    @Override
    public void onDisconnect() {
        state.onConnected();
    }

    @Override
    public void onCommand(int command) {
        state.onCommand(command);
    }

    @Override
    public void onUuidWritten(int write1, int write2) {
        state.onUuidWritten(write1, write2);
    }

    @Override
    public void onLockIdCommand(long lockId) {
        state.onLockIdCommand(lockId);
    }

    /**
     * Routed to onConnectRequested, which only idle handles, starting the HMAC path.
     */
    @Override
    public void onChallengeSuccess() {
        state.onConnectRequested();
    }

    @Override
    public void onKeyPresent(long lockId) {
        state.onKeyPresent(lockId);
    }

    /**
     * Routed to onHandshakeRequested, which only idle handles, starting the UUID-exchange path.
     */
    @Override
    public void onChallengeFailed() {
        state.onHandshakeRequested();
    }

    @Override
    public void onReadCommand(long lockId) {
        state.onReadCommand(lockId);
    }

    /**
     * Routed to the state's onDisconnect, which every state from HMAC setup on handles by
     * reporting the disconnect and returning to idle.
     */
    @Override
    public void onDbuStart() {
        state.onDisconnect();
    }

    /**
     * Routed to onStepComplete, not to the state's onEnter; only the HMAC setup, connected-wait
     * and null-command states act on it.
     */
    @Override
    public void onEnter() {
        state.onStepComplete();
    }

    /**
     * Routed to getStateId2, not to the state's onExit; only the three UUID-exchange states act on
     * it.
     */
    @Override
    public void onExit() {
        state.getStateId2();
    }

    @Override
    public void onHandshake() {
        state.onHandshake();
    }

    @Override
    public void onKeyPresentRequested() {
        state.onKeyPresentRequested();
    }

    /**
     * Routed to onAckRead, which only the tap-to-enroll command state handles, as an error.
     */
    @Override
    public void onStepComplete() {
        state.onAckRead();
    }

    /**
     * Routed to onChallengeSuccess, handled by the await-challenge, server-verification,
     * challenge-response and DBU states.
     */
    @Override
    public void onProtocolSuccess() {
        state.onChallengeSuccess();
    }

    /**
     * Routed to onChallengeFailed, handled by the await-challenge, challenge-response and DBU
     * states.
     */
    @Override
    public void onConnected() {
        state.onChallengeFailed();
    }

    /**
     * Routed to onFirmwareDone, which only the firmware-upgrade state handles.
     */
    @Override
    public void onConnectRequested() {
        state.onFirmwareDone();
    }

    /**
     * Routed to onEnrolled, which only the tap-to-enroll state handles.
     */
    @Override
    public void onHandshakeRequested() {
        state.onEnrolled();
    }

    @Override
    public int getStateId() {
        return state.getStateId();
    }

    /**
     * Routed to onTapFailed, which only the tap-to-enroll state handles.
     */
    @Override
    public void onAckRead() {
        state.onTapFailed();
    }

    /**
     * Routed to onDbuStart, which only the challenge-response state handles.
     */
    @Override
    public void onFirmwareDone() {
        state.onDbuStart();
    }

    /**
     * Routed to onKeyVerified, which only the key-present state handles.
     */
    @Override
    public void onEnrolled() {
        state.onKeyVerified();
    }

    /**
     * Routed to onKeyPresentError, which only the key-present state handles.
     */
    @Override
    public void onTapFailed() {
        state.onKeyPresentError();
    }

    /**
     * Routed to onKeyTimeout, which only the key-present state handles, moving to server
     * verification.
     */
    @Override
    public void onKeyVerified() {
        state.onKeyTimeout();
    }
}
