/*
 * Passes call state changes on to the registered CallStateListeners and drops repeats. It
 * remembers the last state for each guid and notifies only when the new state differs.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.interfaces.Call
import com.elnorel.sdk.core.ObservableImpl

internal class CallReqStateObservableImpl: ObservableImpl<CallStateListener>(),
    CallReqStateObservable {

    private val stateByGuid = HashMap<String, CallState>()

    override fun updateCallState(state: CallState, call: Call) {
        if (stateByGuid[call.guid] == state) return
        for (listener in observers) {
            listener.onCallState(state, call)
        }
        // Stored after notifying; entries are never removed, so the same state for that guid stays
        // suppressed.
        stateByGuid[call.guid] = state
    }
}
