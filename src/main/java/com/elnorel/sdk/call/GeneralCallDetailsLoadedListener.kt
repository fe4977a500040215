/*
 * Callback that receives a call's loaded details together with its guid.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.CallDetails

internal interface GeneralCallDetailsLoadedListener {
    fun onCallDetailsLoaded(guid: String, callDetails: CallDetails)
}
