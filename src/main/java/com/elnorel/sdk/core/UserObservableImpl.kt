/*
 * Sends each new User to every registered UserDataListener synchronously on the caller's thread.
 */
package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.User

internal class UserObservableImpl : ObservableImpl<UserDataListener>(), UserObservable {


    override fun notifyUserData(newUserData: User) {
        for (observer in observers) {
            observer.onUserDataChanged(newUserData)
        }
    }
}
