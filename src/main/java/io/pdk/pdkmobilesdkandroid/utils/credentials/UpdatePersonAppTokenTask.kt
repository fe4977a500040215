/*
 * Hands the organization and person app token from an update-credentials response to the helper's
 * updatePersonAppToken.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse

internal class UpdatePersonAppTokenTask(
    private val helper: MultisiteCredentialsHelper,
    private val credential: UpdateCredentialsResponse
) {
    suspend operator fun invoke() {
        helper.updatePersonAppToken(
            credential.ou,
            credential.personAppToken
        )
    }
}
