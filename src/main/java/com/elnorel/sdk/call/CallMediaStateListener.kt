package com.elnorel.sdk.call

/**
 * Defines a callback that fires whenever a call's media state changes.
 */
interface CallMediaStateListener {
  fun onCallMediaStateChanged()
}
