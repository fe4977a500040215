/*
 * Groups timing samples into one internal request body, with one list for each measured operation.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialTime
import io.pdk.pdkmobilesdkandroid.model.DoorOpenTime
import io.pdk.pdkmobilesdkandroid.model.GlobalCredentialTime
import io.pdk.pdkmobilesdkandroid.model.LoadingTime
import io.pdk.pdkmobilesdkandroid.model.SocketConnectionTime
import io.pdk.pdkmobilesdkandroid.model.SyncTime
import io.pdk.pdkmobilesdkandroid.model.UpdateTokenTime

/**
 * The upgradeCredentialsTime and redScanTime lists hold bare Long values, while the others hold
 * model types. Only updateTokenTime allows null entries, so code that reads that list must handle
 * them.
 */
internal class MetricRequest (
    val appLoadingTime: List<LoadingTime>,
    val upgradeCredentialsTime: List<Long>,
    val updateTokenTime: List<UpdateTokenTime?>,
    val doorOpenTime: List<DoorOpenTime>,
    val redScanTime: List<Long>,
    val acceptCredentialTime: List<AcceptCredentialTime>,
    val globalCredentialTime: List<GlobalCredentialTime>,
    val syncTime: List<SyncTime>,
    val socketConnectionTime: List<SocketConnectionTime>,
)
