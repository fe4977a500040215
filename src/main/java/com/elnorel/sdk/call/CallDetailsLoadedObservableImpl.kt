/*
 * Broadcasts loaded call details with their guid to every registered general listener; each
 * listener filters by guid itself.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.core.ObservableImpl

internal class CallDetailsLoadedObservableImpl :
  ObservableImpl<GeneralCallDetailsLoadedListener>(),
  CallDetailsLoadedObservable {
  override fun notifyCallDetailsLoaded(guid: String, details: CallDetails) {
    observers.forEach { it.onCallDetailsLoaded(guid, details) }
  }
}
