package com.nortafen.sdk.support.protocol2;

/**
 * KeyPresentMachine implements this and forwards each call to its current state.
 */
public interface StateContext extends StateIdProvider {

  Packet getPacket();

  void notifyEvent(int event);

  void notifyEventPair(int section, int event);

  void setPacket(Packet packet);

  void start();

  void handleCode(int code);

  void handleCodePair(int code, int section);

  void resume();

  void activate();

  void stop();

  void finish();

  default void setParentMachine(Packet parent) { setPacket(parent); }

  // The device session: a status write is answered at once (handleCode), the command read then
  // acts on that status, a data read sends and a data write collects.
  default void handleStatus(int command) { notifyEvent(command); }

  default void handleResult(int read1, int read2) { handleCodePair(read1, read2); }

  default void handlePair(int write1, int write2) { notifyEventPair(write1, write2); }

  // Steps the status handler names from the lock's status.
  default void proceed() { resume(); }

  default void waitForData() { activate(); }

  default void complete() { finish(); }

  default void abort() { stop(); }

  default void fail() { stop(); }

  /** A busy lock (bolt moving) is asked again from the start. */
  default RetryPolicy getRetryPolicy() { return this::start; }

  interface RetryPolicy {
    void schedule();
  }
}
