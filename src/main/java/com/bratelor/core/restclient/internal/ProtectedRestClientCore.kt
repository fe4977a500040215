/*
 * Extends the public REST client core with eight further repositories, each built from Retrofit
 * service interfaces created by the Retrofit instances the superclass exposes through retrofits.
 * Every repository is passed to addToList along with the inherited repositories collection, and
 * the property holds the value addToList returns. Kotlin runs the superclass constructor before
 * these property initializers, so retrofits, gson, repositories and pageRequester already exist
 * when they are read here. The initializers then run from top to bottom, which fixes the order in
 * which the repositories are added.
 */
package com.bratelor.core.restclient.internal

import android.content.SharedPreferences
import com.bratelor.core.common.internal.SmartClientMetadataHelper
import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.restclient.RestClient
import com.bratelor.core.restclient.internal.amigo.AmigoServiceV1
import com.bratelor.core.restclient.internal.amigo.AmigoServiceV2
import com.bratelor.core.restclient.internal.amigo.ProtectedAmigoRepository
import com.bratelor.core.restclient.internal.catalog.CatalogService
import com.bratelor.core.restclient.internal.catalog.ProtectedCatalogRepository
import com.bratelor.core.restclient.internal.device.legacy.ProtectedElderLegacyDeviceService
import com.bratelor.core.restclient.internal.device.legacy.ProtectedLegacyDeviceRepository
import com.bratelor.core.restclient.internal.device.ocf.OcfDeviceService
import com.bratelor.core.restclient.internal.device.ocf.ProtectedOcfDeviceRepository
import com.bratelor.core.restclient.internal.discovery.ElderDiscoveryService
import com.bratelor.core.restclient.internal.discovery.ProtectedDiscoveryRepository
import com.bratelor.core.restclient.internal.hub.ProtectedElderHubService
import com.bratelor.core.restclient.internal.hub.ProtectedHubRepository
import com.bratelor.core.restclient.internal.hub.ProtectedHubService
import com.bratelor.core.restclient.internal.locationgroup.ProtectedLocationGroupRepository
import com.bratelor.core.restclient.internal.locationgroup.ProtectedLocationGroupService
import com.bratelor.core.restclient.internal.onboarding.device.DeviceOnboardingService
import com.bratelor.core.restclient.internal.onboarding.device.ProtectedDeviceOnboardingRepository
import com.bratelor.core.restclient.manager.LocaleManager
import okhttp3.OkHttpClient

/**
 * The constructor takes the same eight arguments as PublicRestClientCore and forwards them
 * unchanged and in the same order; this class adds no state beyond the repository properties
 * below.
 */
@Suppress("Unused")
internal open class ProtectedRestClientCore(
    deviceId: String,
    processName: String,
    localeManager: LocaleManager,
    smartClientMetadataHelper: SmartClientMetadataHelper,
    sharedPreferences: SharedPreferences,
    client: OkHttpClient,
    configuration: RestClient.Configuration,
    sseConfiguration: SseConnectManager.Configuration
) : PublicRestClientCore(
    deviceId,
    processName,
    localeManager,
    smartClientMetadataHelper,
    sharedPreferences,
    client,
    configuration,
    sseConfiguration
) {

    /**
     * Retrofit's create only builds a proxy for the interface, so no request is sent until a
     * repository method calls the service.
     */
    val protectedOcfDeviceRepository: ProtectedOcfDeviceRepository =
        OcfDeviceService::class.java.let { handler -> retrofits.client.v1.create(handler) }
            .let { ProtectedOcfDeviceRepository(it).addToList(repositories) }

    /**
     * Combines two services made by the separate v1 and v2 client Retrofit instances with the
     * inherited gson, so it relies on the superclass having set up all three.
     */
    val protectedAmigoRepository = ProtectedAmigoRepository(
        v1Service = retrofits.client.v1.create(AmigoServiceV1::class.java),
        v2Service = retrofits.client.v2.create(AmigoServiceV2::class.java),
        gson = gson
    )
        .addToList(repositories)

    val protectedCatalogRepository = ProtectedCatalogRepository(
        catalogService = retrofits.hawker.create(CatalogService::class.java)
    )
        .addToList(repositories)

    val protectedDeviceOnboardingRepository = ProtectedDeviceOnboardingRepository(
        deviceOnboardingService = retrofits.hawker.create(DeviceOnboardingService::class.java)
    )
        .addToList(repositories)

    val protectedDiscoveryRepository: ProtectedDiscoveryRepository =
        ElderDiscoveryService::class.java
            .run { retrofits.elder.create(this) }
            .let { ProtectedDiscoveryRepository(it) }
            .let { it.addToList(repositories) }

    /**
     * Uses two Retrofit instances: hubService comes from public.v1 and elderHubService comes from
     * elder, so each service follows its own instance's configuration.
     */
    val protectedHubRepository: ProtectedHubRepository =
        ProtectedHubRepository(
            hubService = ProtectedHubService::class.java
                .let { retrofits.public.v1.create(it) },
            elderHubService = ProtectedElderHubService::class.java
                .let { retrofits.elder.create(it) }
        )
            .let { it.addToList(repositories) }

    val protectedLegacyDeviceRepository = ProtectedLegacyDeviceRepository(
        elderLegacyDeviceService = retrofits.elder.create(ProtectedElderLegacyDeviceService::class.java)
    )
        .addToList(repositories)

    /**
     * This is the only repository here that also receives the inherited pageRequester.
     */
    val protectedLocationGroupRepository =
        ProtectedLocationGroupRepository(
            service = retrofits.public.v1.create(ProtectedLocationGroupService::class.java),
            pageRequester = pageRequester
        )
            .addToList(repositories)
}
