/*
 * A single-method callback that wraps authenticated work before the authenticator runs it.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.services

abstract class AuthCallback {
    abstract fun onSuccess()
}
