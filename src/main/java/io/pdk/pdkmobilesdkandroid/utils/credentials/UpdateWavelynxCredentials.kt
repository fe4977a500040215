/*
 * Extension that calls upgradeWavelynxCredentials with the response and cloud nodes only when the
 * response has a wavelynx section; otherwise it does nothing.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse

internal suspend fun LegacyCredentialsHelper.updateWavelynxCredentials(
    response: CredentialsResponse,
    cloudNodes: List<CloudNode>
) {
    if (response.wavelynx != null) {
        upgradeWavelynxCredentials(response, cloudNodes)
    }
}
