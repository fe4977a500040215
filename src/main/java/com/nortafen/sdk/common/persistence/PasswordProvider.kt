/*
 * Builds the database password from the account's unencrypted database key followed by the
 * injected salt, returning null when there is no account.
 */
package com.nortafen.sdk.common.persistence

import android.content.Context
import com.nortafen.sdk.residential.network.legacy.AccountProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PasswordProvider @Inject constructor(
  private val context: Context,
  private val accountProvider: AccountProvider,
  private val salt: () -> String,
) {
  fun getPassword(): String? {
    val account = accountProvider.getAccount(context) ?: return null
    return account.unencryptedDatabaseKey + salt()
  }
}
