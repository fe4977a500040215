package com.elnorel.sdk.core

/**
 * UserSessionObservableImpl forwards each call to its registered UserSessionListeners.
 */
interface UserSessionObservable {
    /**
     *  Notify user sign in
     */
    fun notifySignIn()

    /**
     *  Notify user sign out
     */
    fun notifySignOut()

}
