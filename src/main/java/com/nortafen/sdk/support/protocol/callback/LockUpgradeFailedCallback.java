/*
 * Callback that delivers a lock upgrade failure result.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeFailedResult;

public interface LockUpgradeFailedCallback extends BaseCallback<LockUpgradeFailedResult> {
}
