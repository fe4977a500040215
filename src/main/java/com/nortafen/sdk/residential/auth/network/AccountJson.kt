/*
 * Holds the account-type and flag values of an account; EMPTY gives a blank account with both
 * flags false.
 */
package com.nortafen.sdk.residential.auth.network

data class AccountJson (
        val accountType: String,
        val hasSecurityQuestions: Boolean,
        val hasConfirmedEmail: Boolean) {
    companion object {
        val EMPTY = AccountJson(
                accountType = "",
                hasSecurityQuestions = false,
                hasConfirmedEmail = false)
    }
}
