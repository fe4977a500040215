/*
 * Callback that delivers a lock upgrade progress result.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeProgressResult;

public interface LockUpgradeProgressCallback extends BaseCallback<LockUpgradeProgressResult> {
}
