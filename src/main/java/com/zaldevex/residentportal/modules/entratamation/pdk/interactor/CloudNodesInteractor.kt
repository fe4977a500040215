/*
 * Joins the cloud node stream with the organization list so each node carries its matching
 * organization. For each cloud node emission, the organizations Flow is read once with first(), so
 * a change in organizations alone produces no new emission. A failure from either source passes
 * through as a failure. The other two methods return the repository Flows unchanged.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.interactor

import com.zaldevex.residentportal.modules.entratamation.pdk.entity.CloudNodeWithOrganization
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNode
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNodesRepository
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations.Organization
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations.OrganizationsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CloudNodesInteractor (
    private val cloudNodesRepository: CloudNodesRepository,
    private val organizationsRepository: OrganizationsRepository
){

    suspend fun getCloudNodesWithOrganizations(): Flow<DomainResult<List<CloudNodeWithOrganization>>> {
        return cloudNodesRepository.getCloudNodes().map { result ->
            result.exceptionOrNull()?.let{ return@map DomainResult.failure(it) }
            // Suspends until the organizations Flow emits and is collected again on every cloud
            // node emission.
            val organizationResult = organizationsRepository.getOrganizations().first()
            organizationResult.exceptionOrNull()?.let{ return@map DomainResult.failure(it) }
            val cloudNodes = result.getOrThrow()!!
            val organizations = organizationResult.getOrThrow()!!
            DomainResult.success(cloudNodes.map { cloudNode ->
                CloudNodeWithOrganization(
                    cloudNode = cloudNode,
                    organization = organizations.firstOrNull { it.id == cloudNode.organizationId }
                )
            })
        }
    }

    suspend fun getCloudNodes(): Flow<DomainResult<List<CloudNode>>> {
        return cloudNodesRepository.getCloudNodes()
    }

    suspend fun getOrganizations() : Flow<DomainResult<List<Organization>>> {
        return organizationsRepository.getOrganizations()
    }
}
