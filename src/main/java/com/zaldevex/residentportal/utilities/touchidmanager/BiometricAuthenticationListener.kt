package com.zaldevex.residentportal.utilities.touchidmanager

/**
 * A callback function that returns result of fingerprint authentication
 */
interface BiometricAuthenticationListener {

    /**
     * A callback function that returns result of fingerprint authentication
     */
    fun onAuthenticationError(strErrorMessage:String, errorCode:Int)

    /**
     * A callback function that returns result of fingerprint authentication
     * @param boolSuccess Successful result
     */
    fun onAuthenticationSucceeded(boolSuccess:Boolean)

    /**
     * A callback function that returns result of fingerprint authentication
     */
    fun onAuthenticationFailed()

    /**
     * A generic exception handling callback function for fingerprint support
     * @param strErrorMessage Generic error message exception
     */
    fun onExceptionHandle(strErrorMessage:String)
}
