/*
 * Replays a saved invite or reset redeem for an offline cloud node through retry. It then removes
 * the node's stored url, token and redeem-type keys and restarts the legacy connection with sync.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.retry

internal suspend fun LegacyCredentialsHelper.retryRedeemOfflineCloudNodes(
    redeemType: String,
    cloudNode: CloudNode,
    cloudNodeUrl: String,
    cloudNodeToken: String,
) {
    if (redeemType == "invite") {
        retry(2000, 128000) {
            Logger.i("LegacyCredentialsHelper", "Retrying to invite redeem ${cloudNode.id} credentials")
            cloudNodesInteractor.acceptCredentials(cloudNodeUrl, cloudNodeToken)
        }
    }

    // These are two separate checks rather than if/else; any other redeemType sends no request but
    // still clears the keys.
    if (redeemType == "reset") {
        retry(2000, 128000) {
            Logger.i("LegacyCredentialsHelper", "Retrying to reset redeem ${cloudNode.id} credentials")
            cloudNodesInteractor.resetCredentials(cloudNodeUrl, cloudNodeToken)
        }
    }

    // The keys are removed only after retry returns, so an exception from retry leaves them
    // stored.
    storeUtil.removeString(LegacyCredentialsHelper.retryCNUrlKey(cloudNode.id))
    storeUtil.removeString(LegacyCredentialsHelper.retryCNTokenKey(cloudNode.id))
    storeUtil.removeString(LegacyCredentialsHelper.retryCNRedeemTypeKey(cloudNode.id))
    connectionUtil.startLegacyConnectionWithSync()
}
