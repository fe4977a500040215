/*
 * Sets permission states on touched cloud nodes when the Wavelynx provider reports readiness. It
 * returns null without a Wavelynx provider, or the provider's own result otherwise.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.PermissionState

internal suspend fun LegacyCredentialsHelper.upgradeWavelynxCredentialType(
    cloudNodesWithTouchByOrganization: Map<String, Set<String>>,
    organizations: Map<String, String>,
    notUsedForCloudNodes: List<CloudNode>
): Result<Boolean>? {
    val wavelynxProvider = bleProviders.firstOrNull { it is WavelynxProvider } as? ReaderProvider
    wavelynxProvider ?: return null
    val result = wavelynxProvider.updateAccept(null)
    // A failed result is returned unchanged, and only a successful Boolean goes on.
    val isReadyToUpdate: Boolean = result.getOrNull() ?: return result

    if (isReadyToUpdate) {
        for (nodes in cloudNodesWithTouchByOrganization) {
            val name = organizations[nodes.key]
            // Touched ids with no matching node in notUsedForCloudNodes are dropped.
            val cloudNodes = nodes.value.mapNotNull { cnID ->
                notUsedForCloudNodes.firstOrNull { it.id == cnID }
            }
            // An organization with no known name or no matching nodes is skipped.
            if (name != null && cloudNodes.isNotEmpty()) {
                credentialInteractor.updateCredentialStatesForCloudNode(
                    cloudNodes.map { it.id },
                    redState = PermissionState.getState(isReadyToUpdate)
                )
            }
        }
    }
    return result
}
