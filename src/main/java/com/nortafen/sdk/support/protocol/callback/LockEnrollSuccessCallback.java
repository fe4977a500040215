package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult;

public interface LockEnrollSuccessCallback extends BaseCallback<LockEnrollResult> {
}
