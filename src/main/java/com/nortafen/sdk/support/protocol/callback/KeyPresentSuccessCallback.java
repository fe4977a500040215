package com.nortafen.sdk.support.protocol.callback;

public interface KeyPresentSuccessCallback extends BaseCallback<Void> {
}
