/*
 * Maps a migrate-credential payload to MigrateCredentialsData.
 */
@file:JvmName("MigrateCredentialMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData

/**
 * Only the organization is converted, through toOrganization; the tokens, prevCloudNodeId and
 * types pass through unchanged.
 */
internal fun MigrateCredentialMessage.toMigrateCredentialData() =
    MigrateCredentialsData(
        organizationMessage.toOrganization(),
        touchToken,
        personAppToken,
        prevCloudNodeId,
        types,
    )
