package com.elnorel.sdk.core

/**
 * An interface for authorization observables
 */
internal interface AuthorizationObservable {

    /**
     * Notifies the authorization was a success
     */
    fun notifySuccess()

    /**
     * Notifies the authorization was a failure
     *
     * @param e The error that occurred
     */
    fun notifyFailure(e: Exception)
}
