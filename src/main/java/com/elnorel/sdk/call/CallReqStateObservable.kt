/*
 * Internal hook that reports a call's state change to the listeners.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.interfaces.Call

internal interface CallReqStateObservable {
    fun updateCallState(state: CallState, call: Call)
}
