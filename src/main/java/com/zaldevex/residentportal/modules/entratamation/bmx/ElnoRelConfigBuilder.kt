/*
 * Builds the BMX SDK configuration from stored preferences: decrypted client and secret ids for
 * auth, an endpoint type mapped from the stored endpoint setting, and the default logger switched
 * off. Exceptions from decryption or building go to the caller, as the @Throws declares.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

import com.elnorel.sdk.core.BMXConfig
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper

object ElnoRelConfigBuilder {

    @Throws(Exception::class)
    fun getElnoRelConfig(): BMXConfig {
        val bmxClientId = EncryptDecryptHelper.decrypt(PreferenceHelper.BMXClientId)
        val bmxSecretId = EncryptDecryptHelper.decrypt(PreferenceHelper.BMXSecretId)
        val endPointType = EntratamationUtils.getEndPointTypeForBMX(
            PreferenceHelper.BMXSDKEndPoint
        )
        return BMXConfig.Builder()
            .setAuthConfig(bmxClientId, bmxSecretId)
            .enableDefaultLogger(false)
            .setEndpointType(endPointType)
            .build()
    }
}
