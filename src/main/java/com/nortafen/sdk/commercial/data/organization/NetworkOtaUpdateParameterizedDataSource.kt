/*
 * Serves the software update response for a reader straight from the admin client, as a data
 * source keyed by reader id, and hands back the client's result as a Maybe.
 */
package com.nortafen.sdk.commercial.data.organization

import com.nortafen.sdk.commercial.network.admin.AdminClient
import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse
import com.nortafen.sdk.common.sync.ParameterizedDataSource
import io.reactivex.Maybe
import javax.inject.Inject

class NetworkOtaUpdateParameterizedDataSource @Inject constructor(
    private val adminClient: AdminClient
) : ParameterizedDataSource<GetSoftwareUpdateResponse, String?> {
    override operator fun get(readerId: String?): Maybe<GetSoftwareUpdateResponse> {
        // A null reader id is passed on to the client unchanged.
        return adminClient.getSoftwareUpdate(readerId).toMaybe()
    }
}
