package com.nortafen.sdk.support.protocol2;

/**
 * The tap-to-enroll machine as the device session and the enrollment delegate see it. The start,
 * stop, pause and resume triggers advance the machine; the named steps below map onto them.
 */
public interface EnrollStepSink extends StateIdProvider {

  void start();

  void handleEvent(int event);

  void handleEventPair(int section, int event);

  void setCallback(Packet callback);

  void stop();

  void handleCode(int code);

  void handleCodePair(int code, int section);

  void reset();

  void pause();

  void resume();

  default void setParentMachine(Packet parent) { setCallback(parent); }

  // The device session: a status write is answered with the state's command (handleCode), the
  // command read then acts on that status, a data read sends and a data write collects.
  default void handleStatus(int command) { handleEvent(command); }

  default void handlePair(int read1, int read2) { handleEventPair(read1, read2); }

  default void handleResult(int write1, int write2) { handleCodePair(write1, write2); }

  // Steps the enrollment delegate names from the lock's status.
  /** Initial and Connecting: the lock took the command (also the last step, which reports). */
  default void complete() { start(); }

  /** Authenticating and KeyExchange: the certificate was accepted. */
  default void statusOk() { stop(); }

  /** Authenticating and KeyExchange: the lock refused; the session is told. */
  default void statusFailed() { reset(); }

  default void accepted() { pause(); }

  default void proceed() { resume(); }
}
