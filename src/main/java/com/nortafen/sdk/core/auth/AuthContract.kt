/*
 * Declares an empty interface in the auth package, with no members.
 */
package com.nortafen.sdk.core.auth

interface AuthContract {

}
