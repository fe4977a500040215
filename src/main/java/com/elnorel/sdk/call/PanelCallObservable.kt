/*
 * Contract for publishing a panel call status change with the call's details.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.call.rest.CallStatus

interface PanelCallObservable {
    fun onStateChanged(state: CallStatus, call: CallDetails)
}
