/*
 * Routes credential operations to two repositories: invite redemption and token or red credential
 * deletion go to the credentials repository, while listing cloud nodes and deleting touch
 * credentials go to the cloud nodes repository. Every method is a suspending pass-through with no
 * state, checks or retries, so results and failures come straight from the repository.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.interactor

import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNodesRepository
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.credentials.CredentialsRepository

class CredentialsInteractor(
    private val credentialsRepository: CredentialsRepository,
    private val cloudNodesRepository: CloudNodesRepository,
) {

    suspend fun acceptInvite(inviteId: String) = credentialsRepository.redeemCredentials(inviteId)

    suspend fun getCloudNodes() = cloudNodesRepository.getCloudNodes()

    suspend fun deleteTokenCredentials(organizationId: String, cloudNodeId: String): DomainResult<Unit> {
        return credentialsRepository.deleteTokenCredential(organizationId, cloudNodeId)
    }

    suspend fun deleteRedCredential(organizationId: String, cloudNodeId: String): DomainResult<Unit> {
        return credentialsRepository.deleteRedCredential(organizationId, cloudNodeId)
    }

    /**
     * Unlike the other two deletions, this one is served by the cloud nodes repository.
     */
    suspend fun deleteTouchCredential(organizationId: String, cloudNodeId: String): DomainResult<Unit> {
        return cloudNodesRepository.deleteTouchCredential(organizationId, cloudNodeId)
    }
}
