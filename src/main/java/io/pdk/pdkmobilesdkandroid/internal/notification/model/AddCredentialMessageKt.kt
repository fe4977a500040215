/*
 * Maps an added-credential payload to UpdateCredential, handing each nested message to its own
 * mapper.
 */
@file:JvmName("AddCredentialMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.UpdateCredential

/**
 * Throws IllegalArgumentException when type, once uppercased, names no BleType constant; a missing
 * panel or wavelynx stays null.
 */
internal fun AddCredentialMessage.toUpdateCredential() = UpdateCredential(
    organizationMessage.toOrganization(),
    panel?.toPanel(),
    BleType.valueOf(type.uppercase()),
    personAppToken,
    touchToken,
    wavelynx?.toWavelynx(),
)
