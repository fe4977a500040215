/*
 * Runs a key-present session through three states, start (0), waiting (1) and active (2), moved
 * forward only by resume and then activate. Incoming events and codes are passed to Transitions
 * hooks with their int arguments dropped. The Packet given to setPacket is connected, disconnected
 * or cancelled by start, stop and finish when it is set.
 */
package com.nortafen.sdk.support.protocol2;

public class KeyPresentMachine extends ProtocolMachine implements StateContext {

  private State2 state;
  /**
   * Null until setPacket; every use checks for null, so start, stop and finish do nothing without
   * it.
   */
  private Packet packet;
  private Transitions transitions;

  /**
   * The lock id is kept by the start state and handed to the waiting state. StartState's enter is
   * empty, so nothing is reported during construction.
   */
  public KeyPresentMachine(Transitions transitions, long lockId) {
    this.transitions = transitions;
    this.state = new StartState(lockId);
    this.state.enter();
  }

  @Override
  public Packet getPacket() {
    return packet;
  }

  // Leaves the current state and enters the given one.
  private void changeState(State2 newState) {
    state.exit();
    this.state = newState;
    state.enter();
  }

  @Override
  public void notifyEvent(int event) {
    // The event value goes no further; every state calls transitions.enterState with just the
    // machine.
    state.onEvent();
  }

  @Override
  public void notifyEventPair(int section, int event) {
    // Only the waiting state reacts, by calling onEventPair without the section or event.
    state.handleEventPair(section, event);
  }

  @Override
  public void setPacket(Packet packet) {
    this.packet = packet;
  }

  @Override
  public void start() {
    state.start();
  }

  @Override
  public void handleCode(int code) {
    // The code is dropped, and every state calls transitions.onCode.
    state.handleCode();
  }

  @Override
  public void handleCodePair(int code, int section) {
    // Only the active state reacts, with transitions.onCodePair.
    state.handleCodePair(code, section);

  }

  @Override
  public void resume() {
    // Only the start state reacts. It reports begin() and then moves to waiting, so during begin()
    // getStateId still returns 0.
    state.resume();
  }

  @Override
  public void activate() {
    state.activate();
  }

  @Override
  public void stop() {
    // stop and finish act only in the active state, disconnecting or cancelling the packet;
    // earlier states ignore them.
    state.stop();

  }

  @Override
  public void finish() {
    state.cancel();
  }

  @Override
  public int getStateId() {
    return state.getStateId();
  }

  private class StartState extends State2 {

    private long lockId;

    StartState(long lockId) {
      super(0);
      this.lockId = lockId;
    }

    @Override
    public void start() {
      if (packet != null) {
        packet.connect();
      }
    }

    @Override
    public void onEvent() {
      transitions.enterState(KeyPresentMachine.this);
    }

    @Override
    public void handleCode() {
      transitions.onCode();
    }

    @Override
    public void resume() {
      transitions.begin();
      changeState(new WaitingState(lockId));
    }
  }

  private class WaitingState extends State2 {

    private long lockId;

    WaitingState(long lockId) {
      super(1);
      this.lockId = lockId;
    }

    @Override
    public void start() {
      if (packet != null) {
        packet.connect();
      }
    }

    @Override
    public void onEvent() {
      transitions.enterState(KeyPresentMachine.this);
    }

    @Override
    public void handleEventPair(int section, int event) {
      transitions.onEventPair();
    }

    @Override
    public void handleCode() {
      transitions.onCode();
    }

    @Override
    public void activate() {
      // Entering ActiveState calls transitions.onActive. The active state has no transition, so
      // later resume or activate calls do nothing.
      changeState(new ActiveState());
    }
  }

  private class ActiveState extends State2 {

    ActiveState() {
      super(2);
    }

    @Override
    public void start() {
      if (packet != null) {
        packet.connect();
      }
    }

    @Override
    public void handleCodePair(int code, int section) {
      transitions.onCodePair();
    }

    @Override
    public void onEvent() {
      transitions.enterState(KeyPresentMachine.this);
    }

    @Override
    public void handleCode() {
      transitions.onCode();
    }

    @Override
    public void stop() {
      if (packet != null) {
        packet.disconnect();
      }
    }

    @Override
    public void cancel() {
      if (packet != null) {
        packet.cancel();
      }
    }

    @Override
    public void enter() {
      transitions.onActive();
    }
  }

  /**
   * Base state with empty handlers; each subclass overrides only the calls it answers.
   */
  private class State2 {

    State2(int stateId) {
      this.stateId = stateId;
    }

    public void start() {

    }

    public void handleCodePair(int code, int section) {

    }

    public void onEvent() {
    }

    public void handleEventPair(int section, int event) {

    }

    public void handleCode() {

    }

    public void stop() {

    }

    public void cancel() {

    }

    public void enter() {
    }

    public void activate() {
    }

    public void resume() {
    }

    public int getStateId() {
      return stateId;
    }

    private int stateId;

    public void exit() {

    }
  }
}
