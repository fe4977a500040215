/*
 * Starts the SDK through ClaySDK.init with the application context, an API key and an installation
 * ID. Only the parameterless getter caches its result; the other two call init again on every call
 * with the values passed in.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule

import com.myclay.claysdk.api.ClaySDK
import com.myclay.claysdk.api.IClaySDK
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.clayplain.utils.DeviceInfo
import com.zaldevex.residentportal.utilities.PreferenceHelper

object ClaySdkSingleton {

    private var mIClaySDK: IClaySDK? = null

    fun getIClaySDKSingleton(): IClaySDK {
        if (mIClaySDK == null) {
            // The first call fixes the public key from PreferenceHelper and the device pseudo ID,
            // and later calls reuse that instance.
            mIClaySDK = ClaySDK.init(

                    ApplicationClass.instance!!.applicationContext, PreferenceHelper.getSaltoPublicKey(), DeviceInfo.uniquePseudoID())
        }
        return mIClaySDK!!
    }

    fun getIClaySDK(apiKey: String, installationUID: String): IClaySDK {
        return ClaySDK.init(
                ApplicationClass.instance!!.applicationContext, apiKey, installationUID)
    }

    fun getIClaySDKInstallationId(installationUID: String): IClaySDK {
        return ClaySDK.init(
                ApplicationClass.instance!!.applicationContext, PreferenceHelper.getSaltoPublicKey(), installationUID)
    }

}
