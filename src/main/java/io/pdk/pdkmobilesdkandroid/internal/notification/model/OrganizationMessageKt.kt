/*
 * Converts an organization payload to Organization and leaves the last two constructor arguments
 * null.
 */
@file:JvmName("OrganizationMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Organization

internal fun OrganizationMessage.toOrganization() =
    Organization(id, name, systemId, null, null)
