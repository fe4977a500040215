/*
 * Implements MachineDelegate with a constructor that ignores its channel and callback manager
 * arguments and keeps no state.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol2.MachineDelegate;

class StubMachineDelegate implements MachineDelegate {

    public StubMachineDelegate(MessageBuffer sharedChannel, UniKeyProtocolCallbackManager callbackManager) {

    }
}
