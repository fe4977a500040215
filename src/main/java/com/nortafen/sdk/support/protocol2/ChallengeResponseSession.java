/*
 * Runs a two-state challenge response: idle (id 0) and waiting (id 1). Each ChallengeResponder
 * call is routed to a differently named handler on the current state, and start() is the only call
 * that changes state, moving idle to waiting. Idle reports pairs, results and cancels to the
 * listener. Waiting reports cancels to the listener and turns finish() and cancel() into
 * onProtocolSuccess and onConnected on the Packet callback set through setCallback.
 */
package com.nortafen.sdk.support.protocol2;

public class ChallengeResponseSession extends ProtocolMachine implements ChallengeResponder {

    /**
     * Base state whose handlers are all empty, so an event a state does not override is dropped.
     */
    private class ChallengeResponseStateBase {
        private int stateId;

        public ChallengeResponseStateBase(int stateId) {
            this.stateId = stateId;
        }

        public void onCancel() {

        }

        public void onPair(int read1, int read2) {

        }

        public void onFinish() {

        }

        public void onResult(int write1, int write2) {

        }

        public void onStep() {

        }

        public int getStateId() {
            return stateId;
        }

        public void onEnterCallback() {

        }

        public void onExitCallback() {

        }

        public void onLeave() {

        }

        public void onDestroy() {

        }
    }

    private class ChallengeResponseIdleState extends ChallengeResponseStateBase {
        public ChallengeResponseIdleState() {
            super(0);
        }

        @Override
        public void onCancel() {
            listener.onCancel(ChallengeResponseSession.this);
        }

        /**
         * Any pair of values, whatever they hold, makes the listener hear onStarted and then
         * onReady, in that order.
         */
        @Override
        public void onPair(int read1, int read2) {
            listener.onStarted();
            listener.onReady();
        }

        @Override
        public void onResult(int write1, int write2) {
            listener.onResult();
        }

        @Override
        public void onStep() {
            // Reached only through start(); the waiting state keeps the empty onStep, so later
            // start() calls do nothing.
            setState(new ChallengeResponseWaitState());
        }
    }

    private class ChallengeResponseWaitState extends ChallengeResponseStateBase {
        public ChallengeResponseWaitState() {
            super(1);
        }

        @Override
        public void onCancel() {
            listener.onCancel(ChallengeResponseSession.this);
        }

        @Override
        public void onEnterCallback() {
            // callback stays null until setCallback or setParentMachine runs, and then finish()
            // has no effect; a DeviceSession callback turns onProtocolSuccess into its state's
            // onChallengeSuccess.
            if (callback != null) {
                callback.onProtocolSuccess();
            }
        }

        @Override
        public void onExitCallback() {
            // Reached through cancel(); a DeviceSession callback turns onConnected into its
            // state's onChallengeFailed.
            if (callback != null) {
                callback.onConnected();
            }
        }

        @Override
        public void onLeave() {
            listener.onLeave(ChallengeResponseSession.this);
        }
    }

    private Packet callback;
    private ChallengeResponseStateBase state;
    private ChallengeResponseListener listener;

    public ChallengeResponseSession(ChallengeResponseListener listener) {
        this.listener = listener;
        state = new ChallengeResponseIdleState();
        // Runs the first state's onLeave hook the way setState does for later states; idle keeps
        // the empty hook, so the listener hears nothing here.
        state.onLeave();
    }

    /**
     * The old state's onDestroy runs before the swap and the new state's onLeave after it, so when
     * the waiting state calls listener.onLeave(this), getStateId on this session already returns
     * 1.
     */
    private void setState(ChallengeResponseStateBase state) {
        this.state.onDestroy();
        this.state = state;
        this.state.onLeave();
    }

    @Override
    public void start() {
        state.onStep();
    }

    @Override
    public void handleCode(int code) {
        // The code is not passed on; both states answer with listener.onCancel(this).
        state.onCancel();
    }

    @Override
    public void handlePair(int first, int second) {
        state.onPair(first, second);
    }

    @Override
    public void setCallback(Packet callback) {
        this.callback = callback;
    }

    @Override
    public void finish() {
        // finish() reaches onEnterCallback, which only the waiting state acts on.
        state.onEnterCallback();
    }

    @Override
    public void handleStatus(int status) {
        state.onFinish();
    }

    @Override
    public void handleResult(int first, int second) {
        state.onResult(first, second);
    }

    @Override
    public void cancel() {
        state.onExitCallback();
    }

    @Override
    public int getStateId() {
        return state.getStateId();
    }
}
