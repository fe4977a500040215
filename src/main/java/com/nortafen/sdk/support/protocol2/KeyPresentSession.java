/*
 * Runs a three-state key-present exchange: idle (0), send (1) and wait (2). onCancel() moves idle
 * to send, finish() moves send to wait, cancel() moves wait back to send, and no state leads back
 * to idle. handleCode passes the code to the listener in every state, while handlePair reports
 * onReady, onKeySent or onCompleted depending on the state. handleStatus and handleResult report
 * onError to the Packet callback in every state, and sendKey() in the wait state calls the
 * callback's onConnectRequested.
 */
package com.nortafen.sdk.support.protocol2;

public class KeyPresentSession extends ProtocolMachine implements KeyPresentResponder {

    /**
     * Base state with empty handlers; a state drops any event it does not override.
     */
    private class KeyPresentStateBase {
        private int stateId;

        public KeyPresentStateBase(int stateId) {
            this.stateId = stateId;
        }

        public int getStateId() {
            return stateId;
        }

        public void onCode(int code) {

        }

        public void onPair(int first, int second) {

        }

        public void onCancel() {

        }

        public void onStatus(int status) {

        }

        public void onResult(int first, int second) {

        }

        public void onStep() {

        }

        public void onSend() {

        }

        public void onKeySent() {

        }

        public void onEnter() {

        }

        public void onExit() {

        }
    }

    /**
     * Starting state; only onCancel() leaves it.
     */
    private class KeyPresentIdleState extends KeyPresentStateBase {
        public KeyPresentIdleState() {
            super(0);
        }

        @Override
        public void onCode(int code) {
            listener.onCode(KeyPresentSession.this, code);
        }

        /**
         * The two values are not inspected; any pair means ready.
         */
        @Override
        public void onPair(int first, int second) {
            listener.onReady(KeyPresentSession.this);
        }

        /**
         * Only way out of idle. Example: a new session reports id 0, onCancel() makes it 1,
         * finish() makes it 2, cancel() makes it 1 again.
         */
        @Override
        public void onCancel() {
            setState(new KeyPresentSendState());
        }

        @Override
        public void onStatus(int status) {
            // callback is null until setCallback or setParentMachine runs; until then status and
            // result events are dropped without any report.
            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public void onResult(int first, int second) {
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * Entered from idle by onCancel() and from wait by cancel().
     */
    private class KeyPresentSendState extends KeyPresentStateBase {
        public KeyPresentSendState() {
            super(1);
        }

        @Override
        public void onCode(int code) {
            listener.onCode(KeyPresentSession.this, code);
        }

        /**
         * In this state a pair means the key has been sent.
         */
        @Override
        public void onPair(int first, int second) {
            listener.onKeySent(KeyPresentSession.this);
        }

        @Override
        public void onStatus(int status) {
            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public void onResult(int first, int second) {
            if (callback != null) {
                callback.onError();
            }
        }

        /**
         * finish() lands here; after this, send and wait alternate through finish() and cancel().
         */
        @Override
        public void onStep() {
            setState(new KeyPresentWaitState());
        }
    }

    /**
     * Entered only from send, through finish().
     */
    private class KeyPresentWaitState extends KeyPresentStateBase {
        public KeyPresentWaitState() {
            super(2);
        }

        @Override
        public void onCode(int code) {
            listener.onCode(KeyPresentSession.this, code);
        }

        /**
         * In this state a pair means the exchange is complete.
         */
        @Override
        public void onPair(int first, int second) {
            listener.onCompleted(KeyPresentSession.this);
        }

        @Override
        public void onStatus(int status) {
            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public void onResult(int first, int second) {
            if (callback != null) {
                callback.onError();
            }
        }

        /**
         * cancel() is routed here, returning to the send state; idle and send ignore it.
         */
        @Override
        public void onSend() {
            setState(new KeyPresentSendState());
        }

        /**
         * Only this state reacts to sendKey(); in idle or send the call is dropped.
         */
        @Override
        public void onKeySent() {
            if (callback != null) {
                // A DeviceSession callback turns onConnectRequested into its state's
                // onFirmwareDone, which the firmware-upgrade state reports to its listener as
                // firmwareUpgraded.
                callback.onConnectRequested();
            }
        }
    }

    private KeyPresentStateBase state;
    private Packet callback;
    private KeyPresentListener listener;

    public KeyPresentSession(KeyPresentListener listener) {
        this.listener = listener;
        state = new KeyPresentIdleState();
        // Runs the first state's enter hook directly, because setState needs a current state to
        // exit.
        state.onEnter();
    }

    /**
     * Exit runs while the field still holds the old state and enter after the swap, so getStateId
     * called from inside either hook returns the old and the new id respectively.
     */
    private void setState(KeyPresentStateBase state) {
        this.state.onExit();
        this.state = state;
        this.state.onEnter();
    }

    /**
     * Despite its name this is a command: idle handles it by moving to the send state, and the
     * other states ignore it.
     */
    @Override
    public void onCancel() {
        state.onCancel();
    }

    @Override
    public void handleCode(int code) {
        state.onCode(code);
    }

    @Override
    public void handlePair(int first, int second) {
        state.onPair(first, second);
    }

    @Override
    public void setCallback(Packet callback) {
        this.callback = callback;
    }

    /**
     * finish() reaches onStep, which only the send state acts on.
     */
    @Override
    public void finish() {
        state.onStep();
    }

    @Override
    public void handleStatus(int status) {
        // handleStatus reaches onStatus; every state reports onError to the callback for it.
        state.onStatus(status);
    }

    @Override
    public void handleResult(int first, int second) {
        state.onResult(first, second);
    }

    @Override
    public void cancel() {
        state.onSend();
    }

    /**
     * sendKey() reaches onKeySent, which only the wait state acts on.
     */
    @Override
    public void sendKey() {
        state.onKeySent();
    }

    @Override
    public int getStateId() {
        return state.getStateId();
    }
}
