/*
 * Serves as the legacy-event callback for HardwareInfo results. Its onResult body is empty, so a
 * result has no effect.
 */
package com.nortafen.sdk.residential.protocol.handler

import com.nortafen.sdk.residential.legacy.AccountManager
import com.nortafen.sdk.support.protocol.callback.PostLegacyEventCallback
import com.nortafen.sdk.support.protocol.model.HardwareInfo

import javax.inject.Inject

class PostLegacyEventCallbackHandler @Inject constructor(
        private val accountManager: AccountManager
) : PostLegacyEventCallback {

    override fun onResult(result: HardwareInfo) {
    }
}
