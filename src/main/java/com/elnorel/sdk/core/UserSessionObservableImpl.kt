/*
 * Forwards sign-in and sign-out events to every registered UserSessionListener, calling each one
 * synchronously on the notifying thread.
 */
package com.elnorel.sdk.core

class UserSessionObservableImpl : ObservableImpl<UserSessionListener>(), UserSessionObservable {

    override fun notifySignIn() {
        for (observer in observers) {
            observer.onUserSignIn()
        }
    }

    override fun notifySignOut() {
        for (observer in observers) {
            observer.onUserSignOut()
        }
    }
}
