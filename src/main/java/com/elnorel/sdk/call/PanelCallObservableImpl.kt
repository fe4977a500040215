/*
 * Passes each panel call status change and its details to every observer held by the inherited
 * ObservableImpl, in its iteration order.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.call.rest.CallStatus
import com.elnorel.sdk.core.ObservableImpl

internal class PanelCallObservableImpl : ObservableImpl<PanelCallStateListener>(),
    PanelCallObservable {
    override fun onStateChanged(state: CallStatus, call: CallDetails) {
        observers.forEach {
            it.onStateChanged(state, call)
        }
    }
}
