/*
 * Callback interface with five methods, one per way a challenge ends; cancelled and timedout carry
 * no event object.
 */
package org.garmeza.threeds.core;

/**
 * Receives the single outcome of Transaction.doChallenge.
 */
public interface ChallengeStatusReceiver {

    void completed(CompletionEvent completionEvent);

    void cancelled();

    void timedout();

    void protocolError(ProtocolErrorEvent protocolErrorEvent);

    void runtimeError(RuntimeErrorEvent runtimeErrorEvent);
}
