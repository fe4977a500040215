/*
 * Holds one session's credentials and account data. Every field except certificate has a default
 * of empty strings or EMPTY profile and account, so only certificate must be passed, and it may be
 * null.
 */
package com.nortafen.sdk.residential.auth

import com.nortafen.sdk.residential.auth.network.AccountJson
import com.nortafen.sdk.residential.auth.network.ProfileJson
import com.nortafen.sdk.support.crypto.DeviceCredentials

data class SessionAuthentication(
    val certificate: DeviceCredentials?,
    val id: String = "",
    val userId: String = "",
    val sharedSecretForCreatingAuthToken: String = "",
    val unencryptedDatabaseKey: String = "",
    val username: String = "",
    val profile: ProfileJson = ProfileJson.EMPTY,
    val account: AccountJson = AccountJson.EMPTY
)
