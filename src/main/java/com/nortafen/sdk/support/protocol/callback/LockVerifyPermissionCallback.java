/*
 * Callback that delivers a permission verification result.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockVerifyPermissionResult;

public interface LockVerifyPermissionCallback extends BaseCallback<LockVerifyPermissionResult> {
}
