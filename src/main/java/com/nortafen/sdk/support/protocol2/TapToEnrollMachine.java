/*
 * Runs a tap-to-enroll session through seven states along one fixed line. start moves initial to
 * connecting and then to authenticating, stop moves on to key exchange and then verifying, pause
 * moves to finalizing and resume moves to result. In every state handleEvent goes to
 * listener.onStep, and handleCode goes to onProgress with a constant that differs per state. The
 * pair calls go to listener methods chosen by the state.
 */
package com.nortafen.sdk.support.protocol2;

public class TapToEnrollMachine extends ProtocolMachine implements EnrollStepSink {

  private ProtocolListener listener;
  /**
   * Null until setCallback; every use checks for null, so reset and the result state's start do
   * nothing without it.
   */
  private Packet callback;
  private State2 state;

  /**
   * InitialState.enter calls listener.onStart from inside this constructor, before a caller can
   * have called setCallback.
   */
  public TapToEnrollMachine(ProtocolListener listener) {
    this.listener = listener;
    this.state = new InitialState();
    this.state.enter();
  }

  // Leaves the current state and enters the given one.
  private void changeState(State2 newState) {
    state.exit();
    state = newState;
    state.enter();
  }

  @Override
  public void start() {
    // Moves one state per call, so reaching authenticating from initial takes two calls. From
    // authenticating through finalizing start is ignored, and in result it notifies the callback
    // on every call.
    state.start();
  }

  @Override
  public void handleEvent(int event) {
    state.handleEvent(event);
  }

  @Override
  public void handleEventPair(int section, int event) {
    state.handleEventPair(section, event);
  }

  @Override
  public void setCallback(Packet notify) {
    this.callback = notify;
  }

  @Override
  public void stop() {
    // Acts only in authenticating and key exchange, each moving one state forward.
    state.stop();
  }

  @Override
  public void handleCode(int code) {
    state.handleCode(code);
  }

  @Override
  public void handleCodePair(int code, int section) {
    state.handleCodePair(code, section);
  }

  @Override
  public void reset() {
    // Only authenticating and key exchange pass this on to callback.reset, and it never changes
    // state.
    state.reset();
  }

  @Override
  public void pause() {
    // Only verifying acts, moving to finalizing.
    state.pause();
  }

  @Override
  public void resume() {
    // Only finalizing acts, moving to result.
    state.resume();
  }

  @Override
  public int getStateId() {
    // Ids run from 0 in initial to 6 in result, in forward-path order.
    return state.getStateId();
  }

  private class InitialState extends State2 {

    InitialState() {
      super(0);
    }

    @Override
    public void start() {
      changeState(new ConnectingState());
    }

    @Override
    public void handleEvent(int event) {
      listener.onStep(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleEventPair(int section, int event) {
      // The section argument is dropped; only event reaches onComplete, as in connecting,
      // finalizing and result.
      listener.onComplete(TapToEnrollMachine.this, event);
    }

    @Override
    public void enter() {
      listener.onStart(TapToEnrollMachine.this);
    }

    @Override
    public void handleCode(int code) {
      // The first onProgress value is a fixed per-state constant, and the code follows it.
      listener.onProgress(TapToEnrollMachine.this, 553648128, code);
    }

    @Override
    public void handleCodePair(int code, int section) {
      // The initial state reports a code pair through onFailure with both values.
      listener.onFailure(TapToEnrollMachine.this, code, section);
    }
  }

  private class ConnectingState extends State2 {

    ConnectingState() {
      super(1);
    }

    @Override
    public void start() {
      changeState(new AuthenticatingState());
    }

    @Override
    public void handleEvent(int event) {
      listener.onStep(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleEventPair(int section, int event) {
      listener.onComplete(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleCode(int code) {
      listener.onProgress(TapToEnrollMachine.this, 570425344, code);
    }

    @Override
    public void handleCodePair(int code, int section) {
      // Connecting reports code pairs through onWrite.
      listener.onWrite(TapToEnrollMachine.this, code, section);
    }
  }

  private class AuthenticatingState extends State2 {

    AuthenticatingState() {
      super(2);
    }

    @Override
    public void handleEvent(int event) {
      listener.onStep(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleEventPair(int section, int event) {
      // Section and event are passed to onRead in that order.
      listener.onRead(TapToEnrollMachine.this, section, event);
    }

    @Override
    public void handleCode(int code) {
      listener.onProgress(TapToEnrollMachine.this, 671088640, code);
    }

    @Override
    public void handleCodePair(int code, int section) {
      // Authenticating and key exchange pass only section to onComplete and drop code.
      listener.onComplete(TapToEnrollMachine.this, section);
    }

    @Override
    public void stop() {
      changeState(new KeyExchangeState());
    }

    @Override
    public void reset() {
      if (callback != null) {
        callback.reset();
      }
    }
  }

  private class KeyExchangeState extends State2 {

    KeyExchangeState() {
      super(3);
    }

    @Override
    public void handleEvent(int event) {
      listener.onStep(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleEventPair(int section, int event) {
      // Key exchange reports event pairs through onNotify.
      listener.onNotify(TapToEnrollMachine.this, section, event);
    }

    @Override
    public void handleCode(int code) {
      listener.onProgress(TapToEnrollMachine.this, 687865856, code);
    }

    @Override
    public void handleCodePair(int code, int section) {
      listener.onComplete(TapToEnrollMachine.this, section);
    }

    @Override
    public void stop() {
      changeState(new VerifyingState());
    }

    @Override
    public void reset() {
      if (callback != null) {
        callback.reset();
      }
    }
  }

  private class VerifyingState extends State2 {

    VerifyingState() {
      super(4);
    }

    @Override
    public void handleEvent(int event) {
      listener.onStep(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleEventPair(int section, int event) {
      // Verifying sends event pairs to onRetry and code pairs to onTimeout.
      listener.onRetry(TapToEnrollMachine.this, section, event);
    }

    @Override
    public void handleCode(int code) {
      listener.onProgress(TapToEnrollMachine.this, 1073741824, code);
    }

    @Override
    public void handleCodePair(int code, int section) {
      listener.onTimeout(TapToEnrollMachine.this, code, section);
    }

    @Override
    public void pause() {
      changeState(new FinalizingState());
    }

  }

  private class FinalizingState extends State2 {

    FinalizingState() {
      super(5);
    }

    @Override
    public void handleEvent(int event) {
      listener.onStep(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleEventPair(int section, int event) {
      listener.onComplete(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleCode(int code) {
      listener.onProgress(TapToEnrollMachine.this, 1124073472, code);
    }

    @Override
    public void handleCodePair(int code, int section) {
      // Finalizing shares verifying's onTimeout for code pairs but sends event pairs to
      // onComplete.
      listener.onTimeout(TapToEnrollMachine.this, code, section);
    }

    @Override
    public void resume() {
      changeState(new ResultState());
    }

  }

  private class ResultState extends State2 {

    ResultState() {
      super(6);
    }

    /**
     * Does not change state, so each start call notifies the callback again.
     */
    @Override
    public void start() {
      if (callback != null) {
        callback.notifyDeviceEnrolled();
      }
    }

    @Override
    public void handleEvent(int event) {
      listener.onStep(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleEventPair(int section, int event) {
      listener.onComplete(TapToEnrollMachine.this, event);
    }

    @Override
    public void handleCode(int code) {
      listener.onProgress(TapToEnrollMachine.this, 1610612736, code);
    }

    @Override
    public void handleCodePair(int code, int section) {
      // Result is the only state that reports code pairs through onError.
      listener.onError(TapToEnrollMachine.this, code, section);
    }
  }

  /**
   * Base with an empty method for each call; a state that does not override one ignores it.
   */
  private class State2 {

    State2(int stateId) {
      this.stateId = stateId;
    }

    public void start() {

    }

    public void handleEvent(int event) {

    }

    public void handleEventPair(int section, int event) {

    }

    public void enter() {
    }

    public void handleCode(int code) {

    }

    public void handleCodePair(int code, int section) {

    }

    public void resume() {

    }

    public void stop() {

    }

    public void reset() {

    }

    public void pause() {

    }

    public int getStateId() {
      return stateId;
    }

    private int stateId;

    public void exit() {

    }
  }

}
