/*
 * Relays an authorization outcome to every registered AuthorizationListener, calling onSuccess, or
 * onFailure with the error, synchronously on the caller's thread.
 */
package com.elnorel.sdk.core

/**
 * AuthorizationObservable Implementation
 */
internal class AuthorizationObservableImpl : ObservableImpl<AuthorizationListener>(), AuthorizationObservable {

    override fun notifyFailure(e: Exception) {
        getObservers().forEach { listener -> listener.onFailure(e) }
    }

    override fun notifySuccess() {
        getObservers().forEach { listener -> listener.onSuccess() }
    }
}
