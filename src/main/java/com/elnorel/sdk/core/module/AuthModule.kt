/*
 * Dagger module that rebuilds the stored OAuth result from shared preferences within OAuthScope,
 * yielding null when nothing is stored or the stored JSON cannot be parsed.
 */
package com.elnorel.sdk.core.module

import android.content.SharedPreferences
import android.text.TextUtils
import com.elnorel.sdk.core.Log
import com.elnorel.sdk.core.di.OAuthScope
import com.elnorel.sdk.core.rest.OAuthResult
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.io.IOException

/**
 * Module which provides authentication and authorization objects
 */
@Module
class AuthModule() {
    /**
     * Inject authentication data from [SharedPreferences]
     */
    @OAuthScope
    @Provides
    fun oAuthData(defaultSharedPreferences: SharedPreferences, moshi: Moshi): OAuthResult? {
        // A missing key yields the empty default, which skips parsing and ends in the null result.
        val data = defaultSharedPreferences.getString("access_token", "")
        if (!TextUtils.isEmpty(data)) {
            try {
                // fromJson may itself return null, which passes straight through to callers.
                return moshi.adapter(OAuthResult::class.java).fromJson(data)
            } catch (e: IOException) {
                Log.e("AuthModule", "Cannot parse token, ", e)
            }

        }
        return null
    }
}
