/*
 * Callbacks a challenge-response session raises; only onLeave and onCancel receive the session.
 */
package com.nortafen.sdk.support.protocol2;

public interface ChallengeResponseListener {
    public void onStarted();
    public void onReady();
    public void onResult();
    public void onLeave(ChallengeResponder session);
    public void onCancel(ChallengeResponder session);
}
