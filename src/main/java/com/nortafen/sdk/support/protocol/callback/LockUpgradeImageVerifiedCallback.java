/*
 * Callback that delivers the result of verifying an upgrade image.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeImageVerifiedResult;

public interface LockUpgradeImageVerifiedCallback extends BaseCallback<LockUpgradeImageVerifiedResult> {
}
