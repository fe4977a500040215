/*
 * Contract for reading device credentials wrapped in DataEvent, either as an ongoing Observable or
 * as a single read from a source chosen by a flag.
 */
package com.nortafen.sdk.commercial.data.devicecredential

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential
import com.nortafen.sdk.common.sync.DataEvent

import io.reactivex.Observable
import io.reactivex.Single

interface DeviceCredentialSyncedDataStore {
    fun getCredentials(): Observable<DataEvent<List<DeviceCredential>>>
    fun getCredentials(fromNetwork: Boolean): Single<DataEvent<List<DeviceCredential>>>
}
