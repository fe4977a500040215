/*
 * Defines a public callback that receives a call's details in public form once they load.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.interfaces.CallDetails
import com.elnorel.sdk.core.Keep

@Keep
interface CallDetailsLoadedListener {
  fun onCallDetailsLoaded(details: CallDetails)
}
