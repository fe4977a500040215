/*
 * Attaches and detaches a listener set on a protocol callback manager. Calls are expected in
 * register and then unregister pairs.
 */
package com.nortafen.sdk.residential.hardware.protocol;

import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;

public interface ListenerCallbackAdapter {
    void register(UniKeyProtocolCallbackManager callbackManager);
    void unregister(UniKeyProtocolCallbackManager callbackManager);
}
