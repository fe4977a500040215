/*
 * Builds one list of locations from organizations and cloud nodes, and maps a location id back to
 * its organization and cloud node. getLocations rebuilds the whole list whenever either repository
 * flow emits, with organization entries first and cloud node entries after. getLocationInfo reads
 * the organizations once, then looks up a cloud node by the same id.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.model.PDKLocation
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class LocationInteractor(
    private val organizationRepository: OrganizationRepository,
    private val cloudNodeRepository: CloudNodeRepository,
) {

    companion object {
        private const val TAG = "LocationInteractor"
    }

    fun getLocations(): Flow<List<PDKLocation>> {
        // combine emits nothing until both flows have emitted at least once, then reruns this
        // block with the latest value of each.
        return combine(
            organizationRepository.getOrganizationsFlow(),
            cloudNodeRepository.getCloudNodesFlow()
        ) { organizations, cloudNodes ->
            mutableListOf<PDKLocation>().apply {
                // Organizations without a systemId or credential are dropped; those kept are
                // always reported online and not legacy.
                organizations.forEach { organization ->
                    if (organization.systemId != null && organization.credential != null)
                        add(
                            PDKLocation(
                                id = organization.systemId,
                                organizationId = organization.id,
                                name = organization.name,
                                credential = organization.credential,
                                isOnline = true,
                                isLegacy = false,
                            )
                        )
                }

                // Cloud nodes need only a credential; a null isOnline counts as offline, since
                // null == true is false.
                cloudNodes.forEach { cloudNode ->
                    if (cloudNode.credential != null)
                        add(
                            PDKLocation(
                                id = cloudNode.id,
                                organizationId = cloudNode.organizationId,
                                name = cloudNode.name,
                                credential = cloudNode.credential,
                                isOnline = cloudNode.isOnline == true,
                                isLegacy = true,
                            )
                        )
                }
            }
        }
    }

    // Resolves the id to (organization id, cloud node id); exactly one of system or cloud node must match.
    suspend fun getLocationInfo(id: String): Pair<String, String?> = organizationRepository.getOrganizations().firstOrNull {
        // If several organizations share this systemUuid, only the first is used.
        it.systemUuid == id
    }
        .let { organization ->
            val cloudNode = cloudNodeRepository.getCloudNode(id)
            when {
                // A system match yields a null cloud node id.
                organization != null && cloudNode == null -> Pair(organization.id, null)
                organization == null && cloudNode != null -> Pair(cloudNode.organizationId, cloudNode.id)
                else -> "Neither system nor cloud node is found by $id".let { msg ->
                    Logger.e(TAG, msg)
                    // Failure is thrown as a PDKException, not returned as a Result, so callers
                    // must catch it.
                    throw PDKException(msg)
                }
            }
        }
}
