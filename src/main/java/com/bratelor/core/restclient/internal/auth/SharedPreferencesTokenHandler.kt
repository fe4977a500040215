/*
 * Persists login credentials in shared preferences. Access and refresh tokens pass through
 * Encryption before they are written and after they are read, while the client id and installed
 * app id are stored as given. Every write runs inside one SharedPreferencesUtil.edit block of
 * editor calls, so related keys change together.
 */
package com.bratelor.core.restclient.internal.auth

import android.content.Context
import com.bratelor.core.util.ContextUtil
import com.bratelor.core.util.SharedPreferencesUtil

class SharedPreferencesTokenHandler(context: Context) {

    private val encryption = Encryption(context)
    private val preferences = ContextUtil.getSmartKitSharedPreferences(context)

    /**
     * Removes all four keys in one edit block, so the client id and installed app id are cleared
     * along with the tokens.
     */
    fun clearTokens() {
        SharedPreferencesUtil.edit(preferences) {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_CLIENT_ID)
            remove(KEY_INSTALLED_APP_ID)
            remove(KEY_REFRESH_TOKEN)
        }
    }

    fun getClientId() = preferences.getString(KEY_CLIENT_ID, null)

    /**
     * A missing key yields null from getString, and that null is handed to decrypt unchanged.
     */
    fun getCurrentAccessToken() =
            encryption.decrypt(preferences.getString(KEY_ACCESS_TOKEN, null))

    fun getCurrentRefreshToken() =
            encryption.decrypt(preferences.getString(KEY_REFRESH_TOKEN, null))

    fun getInstalledAppId(): String? = preferences.getString(KEY_INSTALLED_APP_ID, null)

    fun setClientId(clientId: String) {
        SharedPreferencesUtil.edit(preferences) {
            putString(KEY_CLIENT_ID, clientId)
        }
    }

    fun setInstalledAppId(installedAppId: String) {
        SharedPreferencesUtil.edit(preferences) {
            putString(KEY_INSTALLED_APP_ID, installedAppId)
        }
    }

    /**
     * Both tokens are written in the same edit block, so they are replaced as a pair; neither has
     * a setter of its own.
     */
    fun setNewTokens(accessToken: String, refreshToken: String) {
        SharedPreferencesUtil.edit(preferences) {
            putString(KEY_ACCESS_TOKEN, encryption.encrypt(accessToken))
            putString(KEY_REFRESH_TOKEN, encryption.encrypt(refreshToken))
        }
    }

    companion object {

        /**
         * Changing these key names makes values saved under the old names unreachable.
         */
        private const val KEY_ACCESS_TOKEN = "encryptedAccessToken"
        private const val KEY_CLIENT_ID = "clientId"
        private const val KEY_INSTALLED_APP_ID = "installedAppId"
        private const val KEY_REFRESH_TOKEN = "encryptedRefreshToken"
    }
}
