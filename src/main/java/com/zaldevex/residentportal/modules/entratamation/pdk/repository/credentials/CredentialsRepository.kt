/*
 * Suspend wrapper that hands credential redemption and deletion to the injected IPDKLibrary, with
 * no caching, mapping or error handling of its own.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.credentials

import com.zaldevex.residentportal.modules.entratamation.pdk.IPDKLibrary

class CredentialsRepository constructor(
    private val pdkLibrary: IPDKLibrary
) {
    suspend fun redeemCredentials(inviteId: String) = pdkLibrary.redeemCredentials(inviteId)

    /**
     * The token and red deletions take the same organization and cloud node id pair, in the same
     * order.
     */
    suspend fun deleteTokenCredential(organizationId: String, cloudNodeId: String) = pdkLibrary.deleteTokenCredential(organizationId, cloudNodeId)

    suspend fun deleteRedCredential(organizationId: String, cloudNodeId: String) = pdkLibrary.deleteRedCredential(
        organizationId,
        cloudNodeId
    )
}
