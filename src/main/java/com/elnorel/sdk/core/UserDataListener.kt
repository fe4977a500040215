package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.User

/**
 * Interface definition for a callback to be invoked when the user data has changed.
 */
interface UserDataListener {

    /**
     * Called when the user data has changed.
     *
     * @param newUserData The new data.
     */
    fun onUserDataChanged(newUserData: User) {}
}
