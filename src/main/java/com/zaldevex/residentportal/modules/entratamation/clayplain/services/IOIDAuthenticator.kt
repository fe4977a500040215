/*
 * Runs an AuthCallback through the authenticator and accepts a nullable delegate listener for
 * authentication outcomes.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.services

import com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners.IAuthenticationServiceListener

interface IOIDAuthenticator {

    fun setAuthenticationDelegate(listener: IAuthenticationServiceListener?)
    fun execute(callback: AuthCallback)
}
