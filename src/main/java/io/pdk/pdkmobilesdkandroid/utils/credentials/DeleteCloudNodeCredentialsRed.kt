/*
 * Deletes a panel's red credential, then uses the returned ou value to remove the matching
 * wavelynx credential and organization readers.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

internal suspend fun LegacyCredentialsHelper.deleteRedCredentialAndReader(panelId: String): Result<String?> =
    cloudNodesInteractor.deleteRedCredential(panelId, false, false)
        .also {
            it.onSuccess { ou ->
                ou?.let {
                    wavelynxInteractor.deleteCredential(it)
                    readerInteractor.deleteReaderByOrganization(ou)
                }
            }
        }
