package com.elnorel.sdk.core

/**
 * Entry point for the SDK events. You can consider it as a `broadcasting bus` for the library
 */
class EventManager {
    /**
     * There is one observable per listener type. The register and remove overloads are picked by
     * the listener's static type, so an object implementing two listener interfaces needs a cast.
     */
    val userSessionObservable = UserSessionObservableImpl()
    internal val userObservable = UserObservableImpl()
    internal val accountSettingsObservable = AccountSettingsObservableImpl()
    val cloudMessageObservable = CloudMessageObservableImpl()
    internal val authorizationObservable = AuthorizationObservableImpl()

    /**
     * Register an observer for [UserSessionListener] listener
     */
    @Keep
    fun register(listener: UserSessionListener) {
        userSessionObservable.register(listener)
    }

    /**
     * Remove the observer [UserSessionListener] observable listener
     */
    @Keep
    fun remove(listener: UserSessionListener) {
        userSessionObservable.remove(listener)
    }

    /**
     * Register an observer for [UserDataListener] listener
     */
    @Keep
    fun register(listener: UserDataListener) {
        userObservable.register(listener)
    }

    /**
     * Remove the observer [UserDataListener] listener
     */
    @Keep
    fun remove(listener: UserDataListener) {
        userObservable.remove(listener)
    }

    /**
     * Register an observer for [AccountSettingsListener] listener
     */
    @Keep
    fun register(listener: AccountSettingsListener) {
        accountSettingsObservable.register(listener)
    }

    /**
     * Remove the observer [AccountSettingsListener] listener
     */
    @Keep
    fun remove(listener: AccountSettingsListener) {
        accountSettingsObservable.remove(listener)
    }

    /**
     * Register an observer for [CloudMessageListener] listener
     */
    @Keep
    fun register(listener: CloudMessageListener) {
        // Registration order matters here, because a listener returning true stops delivery to the
        // rest.
        cloudMessageObservable.register(listener)
    }

    /**
     * Remove the observer [CloudMessageListener] listener
     */
    @Keep
    fun remove(listener: CloudMessageListener) {
        cloudMessageObservable.remove(listener)
    }

    /**
     * Register an observer for [AuthorizationListener] listener
     */
    @Keep
    fun register(listener: AuthorizationListener) {
        authorizationObservable.register(listener)
    }

    /**
     * Remove the observer [AuthorizationListener] listener
     */
    @Keep
    fun remove(listener: AuthorizationListener) {
        authorizationObservable.remove(listener)
    }
}
