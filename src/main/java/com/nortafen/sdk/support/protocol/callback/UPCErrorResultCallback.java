/*
 * Callback that delivers an UPCErrorResult.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.UPCErrorResult;

public interface UPCErrorResultCallback extends BaseCallback<UPCErrorResult> {
}
