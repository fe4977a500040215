/*
 * Callback with a Void result, so onResult receives only null.
 */
package com.nortafen.sdk.support.protocol.callback;

public interface TouchToOpenBeginCallback extends BaseCallback<Void> {
}
