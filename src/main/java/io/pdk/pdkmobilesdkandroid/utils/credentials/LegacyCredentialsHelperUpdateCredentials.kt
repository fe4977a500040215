/*
 * Brings locally stored legacy credential data in line with a list of credential responses. When
 * asked, it first deletes credentials. It then saves cloud nodes for panels it does not yet have
 * and updates organization data for panels it already has. It reloads the newly saved nodes, runs
 * the three touch steps for each organization, and finally checks the Wavelynx provider.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun LegacyCredentialsHelper.updateCredentials(
    withDelete: Boolean, list: List<CredentialsResponse>, scope: CoroutineScope
) {
    Logger.d("LegacyCredentialsHelper", "Start Legacy Update Credentials ")

    if (withDelete) {
        // The deletions run only if deleteBleCredentials succeeds. Each value it returns is then
        // removed from both the Wavelynx credentials and the readers.
        val creds = cloudNodesInteractor.deleteBleCredentials(list).getOrNull()

        if (creds != null) {
            for (ou in creds) {
                wavelynxInteractor.deleteCredential(ou)
                readerInteractor.deleteReaderByOrganization(ou)
            }
        }
    }

    // Panel ids shared by several organizations are fetched once. For example, two organizations
    // that both list panel A give the list [A].
    val allCloudNodeIds: List<String> = list.map { it.panels.map { node -> node.id } }.flatten().toSet().toList()
    val cloudNodes = cloudNodesInteractor.getLegacyCloudNodesWithCredentials(allCloudNodeIds).toMutableList()
    // Ids of panels that had no cloud node yet and were saved below
    val notExistedNodes = mutableListOf<String>()

    for (ouCred in list) {
        for (panel in ouCred.panels) {
            // The notExistedNodes check saves a panel that repeats across organizations only once.
            // With A in neither list, the first A is saved and the second goes to
            // updateOrganizationData.
            if (cloudNodes.firstOrNull { it.id == panel.id } == null && panel.id !in notExistedNodes) {
                notExistedNodes.add(panel.id)
                saveCloudNode(ouCred.ou, panel)
            } else {
                updateOrganizationData(ouCred.ou, panel)
            }
        }
    }

    // Nodes saved above are loaded here so the touch steps below can see them.
    cloudNodes += cloudNodesInteractor.getLegacyCloudNodesWithCredentials(notExistedNodes)


    val updatedMapOrganizationNodes = mutableMapOf<String, MutableSet<String>>()
    val organizationNames: MutableMap<String, String> = mutableMapOf()

    for (ouCred in list) {
        organizationNames[ouCred.ou.id] = ouCred.ou.name
        updatedMapOrganizationNodes[ouCred.ou.id] = mutableSetOf()
        // The three steps for one organization run concurrently, but awaitAll finishes each
        // organization before the next begins.
        awaitAll(
            scope.async { touchCloudNodes(ouCred, cloudNodes, updatedMapOrganizationNodes) },
            scope.async { touchReaders(ouCred, cloudNodes, updatedMapOrganizationNodes) },
            scope.async { touchCredentials(ouCred, cloudNodes) }
        )
    }
    //check Wavelynx Provide for a accepted event
    upgradeWavelynxCredentialType(updatedMapOrganizationNodes, organizationNames)

}
