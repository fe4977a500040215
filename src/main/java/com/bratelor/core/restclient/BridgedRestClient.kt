/*
 * Merges the protected operation interfaces for amigo, catalog, legacy and OCF devices, discovery,
 * hubs, location groups, device onboarding and telemetry into one type, so a single object can
 * expose all of them.
 */
package com.bratelor.core.restclient

import com.bratelor.core.restclient.operation.amigo.ProtectedAmigoOperations
import com.bratelor.core.restclient.operation.catalog.ProtectedCatalogOperations
import com.bratelor.core.restclient.operation.device.legacy.ProtectedLegacyDeviceOperations
import com.bratelor.core.restclient.operation.device.ocf.ProtectedOcfDeviceOperations
import com.bratelor.core.restclient.operation.discovery.ProtectedDiscoveryOperations
import com.bratelor.core.restclient.operation.hub.ProtectedHubOperations
import com.bratelor.core.restclient.operation.locationgroup.ProtectedLocationGroupOperations
import com.bratelor.core.restclient.operation.onboarding.device.ProtectedDeviceOnboardingOperations
import com.bratelor.core.restclient.operation.telemetry.ProtectedTelemetryOperations

/**
 * Declares no members of its own, so an implementation must provide every member of the nine
 * extended interfaces.
 */
interface BridgedRestClient :
    ProtectedAmigoOperations,
    ProtectedCatalogOperations,
    ProtectedLegacyDeviceOperations,
    ProtectedOcfDeviceOperations,
    ProtectedDiscoveryOperations,
    ProtectedHubOperations,
    ProtectedLocationGroupOperations,
    ProtectedDeviceOnboardingOperations,
    ProtectedTelemetryOperations
