/*
 * Removes one organization's red credential through the organization interactor, passing false.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

private suspend fun MultisiteCredentialsHelper.deleteRedCredentials(
    organizationId: String
) = organizationInteractor.deleteRedCredential(organizationId, false)
