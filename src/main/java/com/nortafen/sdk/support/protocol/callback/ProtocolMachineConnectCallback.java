package com.nortafen.sdk.support.protocol.callback;

public interface ProtocolMachineConnectCallback extends BaseCallback<Void> {
}
