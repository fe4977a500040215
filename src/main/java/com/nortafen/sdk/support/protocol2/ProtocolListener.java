/*
 * Listener for an EnrollStepSink session, with the session as every method's first argument.
 * TapToEnrollMachine calls onStart when it is built, onStep for each event and onProgress for each
 * code. It calls the other methods for pair calls, choosing them by state.
 */
package com.nortafen.sdk.support.protocol2;

public interface ProtocolListener {

  void onStart(EnrollStepSink protocolSession);

  void onStep(EnrollStepSink protocolSession, int event);

  void onProgress(EnrollStepSink protocolSession, int code, int eventOrSection);

  void onComplete(EnrollStepSink protocolSession, int code);

  void onFailure(EnrollStepSink protocolSession, int result, int event);

  void onWrite(EnrollStepSink protocolSession, int result, int section);

  void onRead(EnrollStepSink protocolSession, int attempt, int section);

  void onNotify(EnrollStepSink protocolSession, int attempt, int section);

  void onRetry(EnrollStepSink protocolSession, int attempt, int section);

  void onTimeout(EnrollStepSink protocolSession, int attempt, int section);

  void onError(EnrollStepSink protocolSession, int attempt, int section);
}
