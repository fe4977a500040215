package com.elnorel.sdk.call

import com.elnorel.sdk.core.ObservableImpl

/**
 * Notifies every registered CallMediaStateListener, in the order held by observers, that media
 * state changed.
 */
class CallMediaStateObservableImpl : ObservableImpl<CallMediaStateListener>(), CallMediaStateObservable {
  override fun notifyCallMediaStateChanged() {
    observers.forEach { it.onCallMediaStateChanged() }
  }
}
