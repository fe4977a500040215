/*
 * Declares the contract for broadcasting REST-layer call details loaded for a guid.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.CallDetails

interface CallDetailsLoadedObservable {
  fun notifyCallDetailsLoaded(guid: String, details: CallDetails)
}
