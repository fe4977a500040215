/*
 * Callbacks a key-present session raises, each given that session; onCode also receives the code
 * the session was handed.
 */
package com.nortafen.sdk.support.protocol2;

public interface KeyPresentListener {
    public void onReady(KeyPresentResponder session);
    public void onCode(KeyPresentResponder session, int code);
    public void onCompleted(KeyPresentResponder session);
    public void onKeySent(KeyPresentResponder session);
}
