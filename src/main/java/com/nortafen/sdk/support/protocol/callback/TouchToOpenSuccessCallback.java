/*
 * Callback type whose payload is a HardwareInfo; it adds no members.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.model.HardwareInfo;

public interface TouchToOpenSuccessCallback extends BaseCallback<HardwareInfo> {
}
