package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.User

/**
 * Internal interface of an observable that can notify new user data
 */
internal interface UserObservable {

    /**
     *  Notify the new user data to the observable implementation.
     */
    fun notifyUserData(newUserData: User)
}
