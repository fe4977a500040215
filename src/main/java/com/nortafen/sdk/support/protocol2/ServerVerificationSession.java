/*
 * Drives server verification of a lock's permission through a chain of state objects, inner
 * classes that reach the shared listener and parent. Link accesses arrive through the handle
 * methods. Status writes and command reads always go straight to the listener, while data reads
 * and writes are routed to the current state. The named steps move the machine forward only from
 * the state that overrides them. Every transition goes through changeState, which swaps the state
 * before running its enter hook.
 */
package com.nortafen.sdk.support.protocol2;

/**
 * Collecting(0) -notifyAccepted-> Verifying(1) -notifyProcess-> Answering(2) -notifyNext->
 * Verified(3). Entering Verifying sends the response to the server; entering Verified reports the
 * success to the parent session, which moves on to the challenge-response.
 */
public class ServerVerificationSession extends ProtocolMachine implements ServerVerificationMachine {

    /**
     * Base state. Every hook except onDataRead is a no-op, so a step the current state does not
     * override is ignored.
     */
    private class VerificationState {
        private final int stateId;

        VerificationState(int stateId) {
            this.stateId = stateId;
        }

        int getStateId() {
            return stateId;
        }

        /**
         * Default for data reads in Collecting, Verifying and Verified; only Answering overrides
         * it.
         */
        void onDataRead() {
            listener.onPrepare(ServerVerificationSession.this);
        }

        void onDataWrite() {
        }

        void notifyAccepted() {
        }

        void notifyProcess() {
        }

        void notifyNext() {
        }

        void enter() {
        }
    }

    private class CollectingState extends VerificationState {
        CollectingState() {
            super(0);
        }

        @Override
        void onDataWrite() {
            // Only Collecting forwards data writes; in every later state the lock's writes are
            // dropped.
            listener.onReceive(ServerVerificationSession.this);
        }

        @Override
        void notifyAccepted() {
            changeState(new VerifyingState());
        }
    }

    /** Waits for the server's answer; the lock's reads get nothing until then. */
    private class VerifyingState extends VerificationState {
        VerifyingState() {
            super(1);
        }

        @Override
        void enter() {
            listener.onResponse(ServerVerificationSession.this);
        }

        @Override
        void notifyProcess() {
            changeState(new AnsweringState());
        }
    }

    private class AnsweringState extends VerificationState {
        AnsweringState() {
            super(2);
        }

        @Override
        void onDataRead() {
            listener.onStart(ServerVerificationSession.this);
        }

        @Override
        void notifyNext() {
            changeState(new VerifiedState());
        }
    }

    /**
     * The listener's onWait calls notifyNext again, which here reports the success. The parent
     * disposes this session while it handles that report.
     */
    private class VerifiedState extends VerificationState {
        VerifiedState() {
            super(3);
        }

        @Override
        void enter() {
            listener.onWait(ServerVerificationSession.this);
        }

        @Override
        void notifyNext() {
            // Reached on the second notifyNext; with no parent set, nothing is reported.
            if (parent != null) {
                parent.onProtocolSuccess();
            }
        }
    }

    private final PermissionVerificationListener listener;
    private VerificationState state;
    private Packet parent;

    public ServerVerificationSession(PermissionVerificationListener listener) {
        this.listener = listener;
        // Set directly rather than through changeState, so no enter hook runs for the first state.
        state = new CollectingState();
    }

    private void changeState(VerificationState newState) {
        // The state is assigned before enter runs, so a call the listener makes during enter
        // reaches the new state. For example, Answering's notifyNext enters Verified, whose onWait
        // calls notifyNext, and that call lands in Verified and reports success. In the reverse
        // order the call would hit Answering again and recurse without end.
        state = newState;
        state.enter();
    }

    @Override
    public void handleCode(int status) {
        // Status writes skip the state object and go to the listener whatever the state.
        listener.onStep(this, status);
    }

    @Override
    public void handlePair(int read1, int read2) {
        state.onDataRead();
    }

    @Override
    public void handleStatus(int command) {
        // Command reads likewise go to the listener in every state.
        listener.onRequest(this);
    }

    @Override
    public void handleResult(int write1, int write2) {
        state.onDataWrite();
    }

    @Override
    public void setParentMachine(Packet parent) {
        this.parent = parent;
    }

    @Override
    public void notifyAccepted() {
        state.notifyAccepted();
    }

    @Override
    public void notifyProcess() {
        state.notifyProcess();
    }

    @Override
    public void notifyNext() {
        state.notifyNext();
    }

    @Override
    public int getStateId() {
        return state.getStateId();
    }
}
