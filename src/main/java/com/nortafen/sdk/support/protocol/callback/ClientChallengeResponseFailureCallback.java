package com.nortafen.sdk.support.protocol.callback;

public interface ClientChallengeResponseFailureCallback extends BaseCallback<Void> {
}
