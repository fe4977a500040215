/*
 * Callback that receives each changed CallState together with its call.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.interfaces.Call
import com.elnorel.sdk.core.Keep

@Keep
interface CallStateListener {
    fun onCallState(state: CallState, call: Call)
}
