/*
 * Supplies the injected API root URL, version and OAuth client id, returns the current account
 * from RUniKey.AccountManager, and handles a 403 by logging out and sending a local broadcast.
 */
package com.nortafen.sdk.residential.legacy

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.nortafen.sdk.residential.RUniKey
import com.nortafen.sdk.residential.network.legacy.AccountProvider
import com.nortafen.sdk.residential.network.legacy.accounts.Account

import javax.inject.Inject
import javax.inject.Named

class DefaultRequestConfig @Inject constructor(
        @Named("apiRootUrl") val apiRootUrl: String,
        @Named("apiVersion") val apiVersion: String,
        @Named("cirrusOauthClientId") val cirrusOauthClientId: String) : AccountProvider {

    override fun getAccount(context: Context): Account {
        return RUniKey.AccountManager.getAccount()
    }

    /**
     * Logout runs before the broadcast, so a null context still logs out and then throws at the !!
     * without sending anything.
     */
    fun on403Error(context: Context?) {
        RUniKey.AccountManager.logout()
        val intent = Intent(UNAUTHORIZED_ERROR_ACTION)
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
    }

    companion object {
        const val UNAUTHORIZED_ERROR_ACTION = "403ErrorAction"
    }
}
