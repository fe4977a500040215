/*
 * Callback that delivers a lock information certificate result.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult;

public interface LockInformationCertReceivedCallback extends BaseCallback<LockInformationCertResult> {
}
