package com.nortafen.sdk.support.protocol2;

/**
 * Key-present machine: ServerCert(0) -requestReceived-> DeviceCert(1) -requestReceived->
 * Permission(2) -statusOk-> Secret(3) -secretSent-> Exchange(4) -exchangeAccepted-> Hmac(5)
 * -succeed-> Done(6). A refusal, or a missing shared secret, leads to Failed(7). A data read sends
 * what the state holds, a command read answers with the state's command, a data write is kept for
 * the HMAC and a status write is handed to the listener to name the next step.
 */
public class KeyPresentMachine2Impl extends ProtocolMachine implements KeyPresentMachine2 {

    private class KeyPresentState {
        private final int stateId;
        private final int command;

        KeyPresentState(int stateId, int command) {
            this.stateId = stateId;
            this.command = command;
        }

        int getStateId() {
            return stateId;
        }

        /** Answers a command read: the command byte goes in the most significant byte. */
        void onCommandRead() {
            listener.onLockStatus(KeyPresentMachine2Impl.this, ((long) command) << 24, stateId);
        }

        void onStatus(int status) {
            listener.onCode(KeyPresentMachine2Impl.this, status);
        }

        void onDataRead(int read1, int read2) {
        }

        void onDataWrite(int write1, int write2) {
        }

        void requestReceived() {
        }

        void statusOk() {
        }

        void secretSent() {
        }

        void exchangeAccepted() {
        }

        void succeed() {
        }

        void enter() {
        }
    }

    private class ServerCertState extends KeyPresentState {
        ServerCertState() {
            super(0, 0x21);
        }

        @Override
        void onDataRead(int read1, int read2) {
            listener.onPair(KeyPresentMachine2Impl.this, read1, read2);
        }

        @Override
        void requestReceived() {
            changeState(new DeviceCertState());
        }
    }

    private class DeviceCertState extends KeyPresentState {
        DeviceCertState() {
            super(1, 0x22);
        }

        @Override
        void onDataRead(int read1, int read2) {
            listener.onStep(KeyPresentMachine2Impl.this, read1, read2);
        }

        @Override
        void requestReceived() {
            changeState(new PermissionState());
        }
    }

    private class PermissionState extends KeyPresentState {
        PermissionState() {
            super(2, 0x31);
        }

        @Override
        void onDataRead(int read1, int read2) {
            listener.onSend(KeyPresentMachine2Impl.this, read1, read2);
        }

        @Override
        void statusOk() {
            changeState(new SecretState());
        }
    }

    private class SecretState extends KeyPresentState {
        SecretState() {
            super(3, 0x24);
        }

        @Override
        void onDataRead(int read1, int read2) {
            listener.onKeySent(KeyPresentMachine2Impl.this, read1, read2);
        }

        @Override
        void secretSent() {
            changeState(new ExchangeState());
        }
    }

    private class ExchangeState extends KeyPresentState {
        ExchangeState() {
            super(4, 0x24);
        }

        @Override
        void exchangeAccepted() {
            changeState(new HmacState());
        }
    }

    /**
     * The lock writes its transcript, reads the sequence command and then the HMAC over both.
     */
    private class HmacState extends KeyPresentState {
        HmacState() {
            super(5, 0x40);
        }

        @Override
        void onDataWrite(int write1, int write2) {
            listener.onResult(KeyPresentMachine2Impl.this, write1, write2);
        }

        @Override
        void onDataRead(int read1, int read2) {
            listener.onFinish(KeyPresentMachine2Impl.this, read1, read2);
        }

        @Override
        void succeed() {
            changeState(new DoneState());
        }
    }

    private class DoneState extends KeyPresentState {
        DoneState() {
            super(6, 0x00);
        }

        @Override
        void enter() {
            listener.onExit(KeyPresentMachine2Impl.this, getStateId(), 0);
            if (parent != null) {
                parent.keyVerified();
            }
        }
    }

    /** Every later status is answered with the failure. */
    private class FailedState extends KeyPresentState {
        FailedState() {
            super(7, 0xF0);
        }

        @Override
        void enter() {
            listener.onEnter(KeyPresentMachine2Impl.this, getStateId(), 0);
            if (parent != null) {
                parent.keyPresentFailed();
            }
        }

        @Override
        void onStatus(int status) {
            if (parent != null) {
                parent.keyPresentFailed();
            }
        }
    }

    private final ProtocolEventListener listener;
    private KeyPresentState state;
    private Packet parent;

    /**
     * The listener's onStart runs in the first state, before a parent is set; a missing shared
     * secret then leaves the machine failed.
     */
    public KeyPresentMachine2Impl(ProtocolEventListener listener, long lockId) {
        this.listener = listener;
        state = new ServerCertState();
        listener.onStart(this);
    }

    private void changeState(KeyPresentState newState) {
        state = newState;
        state.enter();
    }

    @Override
    public void handleCode(int status) {
        state.onStatus(status);
    }

    @Override
    public void handlePair(int read1, int read2) {
        state.onDataRead(read1, read2);
    }

    @Override
    public void handleStatus(int command) {
        state.onCommandRead();
    }

    @Override
    public void handleResult(int write1, int write2) {
        state.onDataWrite(write1, write2);
    }

    @Override
    public void setParentMachine(Packet parent) {
        this.parent = parent;
    }

    @Override
    public void requestReceived() {
        state.requestReceived();
    }

    @Override
    public void statusOk() {
        state.statusOk();
    }

    @Override
    public void statusError() {
        changeState(new FailedState());
    }

    @Override
    public void secretSent() {
        state.secretSent();
    }

    @Override
    public void exchangeAccepted() {
        state.exchangeAccepted();
    }

    @Override
    public void exchangeRejected() {
        changeState(new FailedState());
    }

    /** The lock is still writing: nothing changes until its next status. */
    @Override
    public void waitForData() {
    }

    @Override
    public void succeed() {
        state.succeed();
    }

    @Override
    public void noSharedSecret() {
        changeState(new FailedState());
    }

    @Override
    public int getStateId() {
        return state.getStateId();
    }
}
