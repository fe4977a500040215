/*
 * Turns an AppAuth AuthorizationException into readable text, using its error description first,
 * then its error code, then the exception's own string.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.login.oid

import net.openid.appauth.AuthorizationException

class AuthOIDError(private val exception: AuthorizationException) {


  override fun toString(): String {
    return if (exception.errorDescription != null) {
      exception.errorDescription!!
    } else if (exception.error != null) {
      exception.error!!
    } else exception.toString()
  }
}
