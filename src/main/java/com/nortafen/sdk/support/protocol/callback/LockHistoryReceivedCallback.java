/*
 * Callback that delivers a lock history certificate result.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult;

public interface LockHistoryReceivedCallback extends BaseCallback<LockHistoryCertResult> {
}
