/*
 * Turns a reader's software-update record into an UpgradeInfo holding the decoded image bytes, the
 * decoded certificate bytes and the version. The Single from the synced data source is mapped
 * once. A status other than Available, compared ignoring case, fails the Single instead of
 * emitting a value.
 */
package com.nortafen.sdk.commercial.bluetooth

import android.util.Base64

import com.nortafen.sdk.commercial.data.organization.SoftwareUpdateSyncedDataSource
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice.UpgradeInfo
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice.UpgradeInfoSource

import io.reactivex.Single

import javax.inject.Inject

class NetworkUpgradeInfoSource @Inject constructor(
    private val softwareUpdateSyncedDataSource: SoftwareUpdateSyncedDataSource
) : UpgradeInfoSource {
    override fun makeUpgradeInfoSingle(readerId: String): Single<UpgradeInfo> {
        return softwareUpdateSyncedDataSource.getSoftwareUpdate(readerId)
            .map { firmwareRequestResponse ->
                if (!firmwareRequestResponse.status.equals("Available", true))
                    // Throwing inside map makes RxJava send this to onError, so subscribers never
                    // get an UpgradeInfo for an unavailable update.
                    throw java.lang.IllegalStateException("Upgrade not available.")
                val certificateBytes =
                    Base64.decode(firmwareRequestResponse.certificate, Base64.DEFAULT)
                val imageBytes = Base64.decode(firmwareRequestResponse.image, Base64.DEFAULT)
                val version = firmwareRequestResponse.version
                // The arguments are passed as image, certificate, version, which is not the order
                // they are decoded in above.
                UpgradeInfo(
                    imageBytes, certificateBytes, version
                )
            }
    }
}
