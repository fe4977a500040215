/*
 * Maps PDK mobile SDK model objects and Kotlin Result values into the app's domain types. Models
 * are copied field by field; for devices, type and public icon keep only their value property.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.library

import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNode
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices.Device
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations.Organization
import io.pdk.pdkmobilesdkandroid.model.CloudNode as PDKMobileCloudNode
import io.pdk.pdkmobilesdkandroid.model.Device as PDKMobileDevice
import io.pdk.pdkmobilesdkandroid.model.Organization as PDKMobileOrganization

fun PDKMobileCloudNode.toDomain() = CloudNode(
        id = id,
        organizationId = organizationId,
        name = name,
)

fun PDKMobileDevice.toDomain() = Device(
        id = id,
        panelId = panelId,
        name = name,
        readerId = readerId,
        type = type.value,
        publicIcon = publicIcon.value,
        available = available,
        allowed = allowed,
        relayOpen = relayOpen,
        dps = dps,
        dpsOpen = dpsOpen,
)

fun PDKMobileOrganization.toDomain() = Organization(
        id = id,
        name = name
)

/**
 * A failed Result becomes a DomainResult failure carrying its exception, and transform is not
 * called; a success is transformed, so getOrThrow cannot throw here. An exception thrown by
 * transform itself reaches the caller.
 */
inline fun <T, R> Result<T>.toDomain(transform: (T) -> R): DomainResult<R> =
        exceptionOrNull()
                ?.let(DomainResult.Companion::failure)
                ?: DomainResult.success(transform(getOrThrow()))
