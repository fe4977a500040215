package com.elnorel.sdk.core

/**
 *  Interface definition for a callback to be invoked the user sign in or out
 */
@Keep
interface UserSessionListener {

    /**
     *  Callback when the user has signed in
     */
    fun onUserSignIn()
    /**
     *  Callback when the user has signed out
     */
    fun onUserSignOut()
}
