/*
 * Authorizes the BMX SDK with an access and refresh token pair and reports the outcome through one
 * callback that carries a success flag and a message. It decrypts the stored client and secret ids
 * and calls authorize only when both are non-empty; otherwise it reports failure straight away.
 * Exceptions raised along the way also end in a failure callback.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.RequestCallBack
import com.elnorel.sdk.core.rest.AuthToken
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper

object BMXManager {

    fun login(
        access_token: String,
        refresh_token: String,
        bmxAuthCallBack: (state: Boolean, message: String) -> kotlin.Unit
    ) {
        try {
            try {
                // When no application instance exists, the block is skipped and the callback is
                // never called.
                ApplicationClass.getInstance()?.let { application ->
                    val bmxClientId = EncryptDecryptHelper.decrypt(PreferenceHelper.BMXClientId)
                    val bmxSecretId = EncryptDecryptHelper.decrypt(PreferenceHelper.BMXSecretId)
                    printLoge(this, "is bmx sdk authorized? ${BMXCore.getInstance(application).isAuthorized()}")
                    if (bmxClientId.isNotEmpty() && bmxSecretId.isNotEmpty()) {
                        BMXCore.getInstance(application).authorize(
                            AuthToken(access_token, refresh_token),
                            object : RequestCallBack {
                                override fun onSuccess() {
                                    printLoge(this, "bmx onSuccess")
                                    // Success always reports an empty message.
                                    bmxAuthCallBack(true, "")
                                }

                                override fun onFailure(e: Exception) {
                                    printLoge(this, "bmx onFailure")
                                    e.printStackTrace()
                                    // Uses the exception's string form when its message is null.
                                    bmxAuthCallBack(false, e.message ?: e.toString())
                                }
                            })
                    } else {
                        bmxAuthCallBack(false, "Butterfly SDK  initialized failed")
                    }
                }
            } catch (ise: IllegalStateException) {
                ise.printStackTrace()
                ise.printStackTrace()
                bmxAuthCallBack(false, ise.message ?: ise.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                // Only this general branch reinitializes the SDK before reporting failure; an
                // IllegalStateException is reported without it.
                ApplicationClass.getInstance()!!.initBMXSDK()
                e.printStackTrace()
                bmxAuthCallBack(false, e.message ?: e.toString())
            }
        } finally {
        }
    }
}
