/*
 * Saves a DeviceInfoResult as a JSON string in SharedPreferences and reads it back with the
 * generated adapter. A missing key, or stored JSON that no longer fits the adapter, yields an
 * empty Maybe, so callers treat it as nothing stored. Other read failures are emitted as errors.
 * Unlike the override store, no schedulers are applied, and get reads the preference when it is
 * called rather than on subscription.
 */
package com.nortafen.sdk.common.compatibility.persistence

import android.content.SharedPreferences
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.nortafen.sdk.common.compatibility.network.DeviceInfoResult
import com.nortafen.sdk.common.compatibility.network.DeviceInfoResultJsonAdapter
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

private const val DEVICE_INFO_KEY = "deviceInfoKey"

/**
 * Stores [DeviceInfoResult] serialized as a json string
 */
class DeviceInfoStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi
) : ClearableDataStore<DeviceInfoResult> {

    /**
     * The adapter is built on the first get or store and reused after that.
     */
    private val adapter: Lazy<DeviceInfoResultJsonAdapter> = lazy { DeviceInfoResultJsonAdapter(moshi) }

    override fun clear() {
        val editor = sharedPreferences.edit()
        editor.remove(DEVICE_INFO_KEY)
        editor.apply()
    }

    override fun get(): Maybe<DeviceInfoResult> {
        val data = sharedPreferences.getString(DEVICE_INFO_KEY, null)

        return if (data != null) {
            try {
                // fromJson returns null for a stored JSON null. The !! then throws, and that
                // exception reaches the generic catch below.
                Maybe.just(adapter.value.fromJson(data)!!)
            } catch (e: JsonDataException) {
                // For example, a stored object missing "success" raises JsonDataException in the
                // adapter, and that is treated here as no data.
                Unilog.e(UnikeyLogTags.DATA_FAILURE, "Failed to retrieve DeviceInfo due to migration", e)
                Maybe.empty()
            } catch (e: Exception) {
                Unilog.e(UnikeyLogTags.DATA_FAILURE, "Unknown error when retrieving DeviceInfo", e)
                Maybe.error(e)
            }
        } else {
            Maybe.empty()
        }
    }

    override fun store(data: DeviceInfoResult): Completable {
        return Completable.create {
            val editor = sharedPreferences.edit()
            editor.putString(DEVICE_INFO_KEY, adapter.value.toJson(data))
            // apply writes asynchronously, so completion here does not mean the value is on disk
            // yet.
            editor.apply()

            it.onComplete()
        }
    }
}
