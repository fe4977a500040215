/*
 * Redeems credentials through the identity-provider repository and turns the returned items into
 * ActiveCredential entries for the caller. Requests are mapped to the internal request model and
 * sent in one repository call. Each returned item is then sorted by shape: items carrying an error
 * are reported under the requested location name, items with an ou system id go to the multisite
 * helper, and items with a panel id go to the legacy helper. Helper failures become entries with
 * the error message, so only a failed repository call fails the returned Result.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.ActiveCredential
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemptionRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponseV3
import io.pdk.pdkmobilesdkandroid.repository.IdentityProviderRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger

internal class CredentialsHelper(
    private val identityProviderRepository: IdentityProviderRepository,
    private val legacyCredentialsHelper: LegacyCredentialsHelper,
    private val multisiteCredentialsHelper: MultisiteCredentialsHelper,
) {

    companion object {
        private const val TAG = "CredentialsHelper"
    }

    suspend fun redeemCredentials(
        code: String,
        email: String,
        credentials: List<PDKCredentialRedemptionRequest>,
    ): Result<List<ActiveCredential>> {
        val response = identityProviderRepository.redeemCredentials(
            code = code,
            email = email,
            credentials = credentials.map { it.toInternalModel() },
        )
        return when {
            response.isSuccess -> {
                val redeemCredentialsResult = mutableListOf<ActiveCredential>()
                val accepted = response.getOrThrow()
                // Branches are tested in order, so an item with both an error and an ou counts
                // only as an error, and an item matching none of the three adds no entry.
                accepted.forEach { credential ->
                    when {
                        credential.error != null -> {
                            // This credential has an error message
                            // Find the relevant requested credential to get its location name
                            val credentialRequest = credentials.first { it.credentialId == credential.credentialId }
                            val locationName = credentialRequest.locationName
                            // An errored item can add zero, one or two entries, one keyed by
                            // panelId and one by systemId, both carrying the same error and
                            // location name.
                            if(credential.panelId != null) {
                                redeemCredentialsResult.add(
                                    ActiveCredential(
                                        id = credential.panelId,
                                        name = locationName,
                                        error = credential.error,
                                    )
                                )
                            }
                            if(credential.systemId != null) {
                                redeemCredentialsResult.add(
                                    ActiveCredential(
                                        id = credential.systemId,
                                        name = locationName,
                                        error = credential.error,
                                    )
                                )
                            }
                        }
                        credential.ou?.systemId != null -> {
                            // Multisite
                            Logger.d(TAG, "Accepting multisite credential: ${credential.ou.systemId}")
                            // The conversion below calls requireNotNull(ou), which this branch
                            // already satisfies because ou.systemId was non-null.
                            val initializationResult = multisiteCredentialsHelper.acceptCredentials(
                                data = credential.toResetCredentialsResponse(),
                                serverAccept = 0,
                            )
                            // A Result is either success or failure, so exactly one of these two
                            // adds runs, giving one entry per multisite item.
                            if (initializationResult.isSuccess) {
                                redeemCredentialsResult.add(
                                    ActiveCredential(
                                        id = credential.ou.systemId,
                                        name = credential.ou.name,
                                    )
                                )
                            }
                            initializationResult.exceptionOrNull()?.let { error ->
                                redeemCredentialsResult.add(
                                    ActiveCredential(
                                        id = credential.ou.systemId,
                                        name = credential.ou.name,
                                        error = error.message,
                                    )
                                )
                            }
                        }
                        credential.panel?.id != null -> {
                            // Legacy
                            Logger.d(TAG, "Accepting legacy credential: ${credential.panel.id}")
                            // Here ou may still be null, since only ou?.systemId was checked, and
                            // then the conversion's requireNotNull throws IllegalArgumentException
                            // out of this method.
                            val initializationResult = legacyCredentialsHelper.acceptCredentials(
                                data = credential.toResetCredentialsResponse(),
                                serverAccept = 0,
                                isInvite = false
                            )
                            if (initializationResult.isSuccess) {
                                redeemCredentialsResult.add(
                                    ActiveCredential(
                                        id = credential.panel.id,
                                        name = credential.panel.name,
                                    )
                                )
                            }
                            initializationResult.exceptionOrNull()?.let { error ->
                                redeemCredentialsResult.add(
                                    ActiveCredential(
                                        id = credential.panel.id,
                                        name = credential.panel.name,
                                        error = error.message,
                                    )
                                )
                            }
                        }
                    }
                }
                Result.success(redeemCredentialsResult)
            }
            else -> {
                // A failed Result always holds an exception, so the !! cannot throw, and the
                // repository's own exception is passed through unchanged.
                Result.failure(response.exceptionOrNull()!!)
            }
        }
    }

    /**
     * credentialId is sent as a Long when it parses as one and as the original string otherwise,
     * so "42" becomes 42L while "abc" stays "abc"; cloudNodeId is sent as panelId.
     */
    private fun PDKCredentialRedemptionRequest.toInternalModel(): RedeemCredentialRequest {
        return RedeemCredentialRequest(
            credentialId = credentialId.toLongOrNull() ?: credentialId,
            systemId = systemId,
            panelId = cloudNodeId,
        )
    }

    /**
     * Copies the V3 response into the shape both accept helpers take, and requireNotNull throws
     * IllegalArgumentException when ou is null.
     */
    private fun ResetCredentialsResponseV3.toResetCredentialsResponse(): ResetCredentialsResponse {
        return ResetCredentialsResponse(
            cloudNodeToken = cloudNodeToken,
            cloudNodeUrl = cloudNodeUrl,
            credentialTypes = credentialTypes,
            ou = requireNotNull(ou),
            panel = panel,
            personAppToken = personAppToken,
            touchToken = touchToken,
            wavelynx = wavelynx,
        )
    }

}
