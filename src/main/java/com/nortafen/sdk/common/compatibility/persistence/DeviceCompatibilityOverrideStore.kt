/*
 * Persists one boolean override in SharedPreferences under a single key and exposes it through Rx.
 * store writes synchronously on the io scheduler. get emits the value only when the key exists.
 * clear removes the key outside Rx. Rx results arrive on the main thread.
 */
package com.nortafen.sdk.common.compatibility.persistence

import android.content.SharedPreferences
import com.nortafen.sdk.common.sync.ClearableDataStore
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

private const val COMPATIBILITY_OVERRIDE_KEY = "COMPATIBILITY_OVERRIDE_KEY"

/**
 * Persists the device compatibility override flag
 */
class DeviceCompatibilityOverrideStore @Inject constructor(
        private val sharedPreferences: SharedPreferences
) : ClearableDataStore<Boolean> {

    override fun store(data: Boolean): Completable {
        return Completable.create {
            val editor = sharedPreferences.edit()
            editor.putBoolean(COMPATIBILITY_OVERRIDE_KEY, data)
            // commit blocks until the write finishes, which is acceptable because the work is
            // subscribed on io.
            editor.commit()

            it.onComplete()
        }.subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
    }

    override fun get(): Maybe<Boolean> {
        return Maybe.create<Boolean> {
            // Checking the key first separates "never set" from false; without it, get would emit
            // the default of false.
            if (sharedPreferences.contains(COMPATIBILITY_OVERRIDE_KEY)) {
                it.onSuccess(sharedPreferences.getBoolean(COMPATIBILITY_OVERRIDE_KEY, false))
            } else {
                it.onComplete()
            }
        }.subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
    }

    override fun clear() {
        val editor = sharedPreferences.edit()
        editor.remove(COMPATIBILITY_OVERRIDE_KEY)
        // apply returns at once and persists in the background, so this call does not block its
        // caller.
        editor.apply()
    }
}
