/*
 * Passes the organization id and name from an update-credentials response to the helper's
 * organization interactor through updateName.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse

internal class UpdateOrganizationNameTask(
    private val helper: MultisiteCredentialsHelper,
    private val credential: UpdateCredentialsResponse
) {
    suspend operator fun invoke() {
        helper.organizationInteractor.updateName(
            id = credential.ou.id,
            name = credential.ou.name
        )
    }
}
