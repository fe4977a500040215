/*
 * Saves a raw key JSON object through LockAndPermissionStore.saveJson, always passing false as the
 * flag.
 */
package com.nortafen.sdk.residential.key

import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import javax.inject.Inject
import org.json.JSONObject

class LegacyKeyStore @Inject constructor(private val lockAndPermissionStore: LockAndPermissionStore) {

    fun addKey(jsonObject: JSONObject) {
        lockAndPermissionStore.saveJson(jsonObject, false)
    }
}
