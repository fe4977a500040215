package com.elnorel.sdk.call

/**
 * Declares the contract for broadcasting call media state changes to listeners.
 */
interface CallMediaStateObservable {
  fun notifyCallMediaStateChanged()
}
