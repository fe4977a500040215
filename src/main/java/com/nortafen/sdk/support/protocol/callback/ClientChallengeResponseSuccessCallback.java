package com.nortafen.sdk.support.protocol.callback;

public interface ClientChallengeResponseSuccessCallback extends BaseCallback<Void> {
}
