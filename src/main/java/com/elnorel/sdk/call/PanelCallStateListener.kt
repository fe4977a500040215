/*
 * Callback implemented by code that wants panel call status changes and their details.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.call.rest.CallStatus

interface PanelCallStateListener {
    fun onStateChanged(state: CallStatus, call: CallDetails)
}
