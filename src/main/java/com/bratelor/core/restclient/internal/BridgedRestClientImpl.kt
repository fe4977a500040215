/*
 * Builds a REST client facade that, on construction, checks which class called it and rejects
 * callers whose package is not on a hashed allow list. The constructor copies nine repositories
 * out of the supplied core into fields. It then walks the current stack trace and hands one
 * caller's class name to isPackageAllowed. That method compares Base64 SHA-256 digests of the
 * name's dotted prefixes against four stored strings. Once construction succeeds, every operation
 * override forwards its arguments unchanged to the matching repository and returns that
 * repository's Single, CacheSingle or Completable as is.
 */
package com.bratelor.core.restclient.internal

import android.util.Base64

import com.bratelor.core.restclient.BridgedRestClient
import com.bratelor.core.restclient.internal.amigo.ProtectedAmigoRepository
import com.bratelor.core.restclient.internal.catalog.ProtectedCatalogRepository
import com.bratelor.core.restclient.internal.device.legacy.ProtectedLegacyDeviceRepository
import com.bratelor.core.restclient.internal.device.ocf.ProtectedOcfDeviceRepository
import com.bratelor.core.restclient.internal.discovery.ProtectedDiscoveryRepository
import com.bratelor.core.restclient.internal.hub.ProtectedHubRepository
import com.bratelor.core.restclient.internal.locationgroup.ProtectedLocationGroupRepository
import com.bratelor.core.restclient.internal.onboarding.device.ProtectedDeviceOnboardingRepository
import com.bratelor.core.restclient.internal.telemetry.TelemetryRepository
import com.bratelor.core.restclient.model.amigo.AmigoDeviceState
import com.bratelor.core.restclient.model.amigo.AmigoDeviceStateV1
import com.bratelor.core.restclient.model.amigo.AmigoDeviceType
import com.bratelor.core.restclient.model.amigo.CarrierConfiguration
import com.bratelor.core.restclient.model.amigo.Tariff
import com.bratelor.core.restclient.model.amigo.TariffPolicy
import com.bratelor.core.restclient.model.amigo.request.AmigoRequest
import com.bratelor.core.restclient.model.catalog.app.App
import com.bratelor.core.restclient.model.catalog.app.AppType
import com.bratelor.core.restclient.model.catalog.brand.Brand
import com.bratelor.core.restclient.model.catalog.brand.FeaturedBrand
import com.bratelor.core.restclient.model.catalog.category.Category
import com.bratelor.core.restclient.model.catalog.constraint.FeatureConstraint
import com.bratelor.core.restclient.model.catalog.lab.Lab
import com.bratelor.core.restclient.model.catalog.lab.LabType
import com.bratelor.core.restclient.model.catalog.lab.LabVisibility
import com.bratelor.core.restclient.model.catalog.product.Product
import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.restclient.model.device.legacy.DeviceUpdate
import com.bratelor.core.restclient.model.device.ocf.JwtResponse
import com.bratelor.core.restclient.model.device.ocf.JwtScope
import com.bratelor.core.restclient.model.device.ocf.PublisherDetails
import com.bratelor.core.restclient.model.device.ocf.request.CertificateType
import com.bratelor.core.restclient.model.discovery.DiscoveryCodeRequest
import com.bratelor.core.restclient.model.discovery.DiscoveryStartRequest
import com.bratelor.core.restclient.model.hub.Hub
import com.bratelor.core.restclient.model.hub.HubCertificates
import com.bratelor.core.restclient.model.hub.HubNonce
import com.bratelor.core.restclient.model.hub.HubPublicKeys
import com.bratelor.core.restclient.model.hub.StToken
import com.bratelor.core.restclient.model.locationgroup.LocationGroup
import com.bratelor.core.restclient.model.locationgroup.LocationGroupChild
import com.bratelor.core.restclient.model.onboarding.device.DeviceGuide
import com.bratelor.core.restclient.model.onboarding.device.KitGuide
import com.bratelor.core.restclient.model.onboarding.device.OnboardingData
import com.bratelor.core.restclient.model.onboarding.device.request.DeviceGuidePartnerFilter
import com.bratelor.core.restclient.model.onboarding.device.request.OnboardingVisibilityFilter
import com.bratelor.core.restclient.operation.amigo.ProtectedAmigoOperations
import com.bratelor.core.restclient.operation.catalog.ProtectedCatalogOperations
import com.bratelor.core.restclient.operation.device.legacy.ProtectedLegacyDeviceOperations
import com.bratelor.core.restclient.operation.device.ocf.ProtectedOcfDeviceOperations
import com.bratelor.core.restclient.operation.discovery.ProtectedDiscoveryOperations
import com.bratelor.core.restclient.operation.hub.ProtectedHubOperations
import com.bratelor.core.restclient.operation.locationgroup.ProtectedLocationGroupOperations
import com.bratelor.core.restclient.operation.onboarding.device.ProtectedDeviceOnboardingOperations
import com.bratelor.core.restclient.operation.telemetry.ProtectedTelemetryOperations
import com.bratelor.core.restclient.rx.CacheSingle

import io.reactivex.Completable
import io.reactivex.Single

import java.security.MessageDigest
import java.util.Locale

/**
 * Implements the bridged client interface together with nine protected operation interfaces. Each
 * interface's methods are served by one repository field below, so a new operation needs both an
 * interface method and a forwarding override here.
 */
class BridgedRestClientImpl internal constructor(
    core: ProtectedRestClientCore
) : BridgedRestClient,
    ProtectedAmigoOperations,
    ProtectedCatalogOperations,
    ProtectedLegacyDeviceOperations,
    ProtectedOcfDeviceOperations,
    ProtectedDiscoveryOperations,
    ProtectedHubOperations,
    ProtectedLocationGroupOperations,
    ProtectedDeviceOnboardingOperations,
    ProtectedTelemetryOperations {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these nine reads
     * from core happen before the caller check. If the check throws, the constructor fails and the
     * half-built object is never handed out. Fields are assigned once and never reassigned.
     */
    private val amigoRepository: ProtectedAmigoRepository = core.protectedAmigoRepository
    private val catalogRepository: ProtectedCatalogRepository = core.protectedCatalogRepository
    private val legacyDeviceRepository: ProtectedLegacyDeviceRepository = core.protectedLegacyDeviceRepository
    private val ocfDeviceRepository: ProtectedOcfDeviceRepository = core.protectedOcfDeviceRepository
    private val discoveryRepository: ProtectedDiscoveryRepository = core.protectedDiscoveryRepository
    private val hubRepository: ProtectedHubRepository = core.protectedHubRepository
    private val locationGroupRepository: ProtectedLocationGroupRepository = core.protectedLocationGroupRepository
    private val deviceOnboardingRepository: ProtectedDeviceOnboardingRepository = core.protectedDeviceOnboardingRepository
    private val telemetryRepository: TelemetryRepository = core.telemetryRepository

    init {
        // Only callers whose package is on the allowed list may construct this client.
        val stackTrace = Throwable().stackTrace
        // Index 0 of the trace is the frame that created the Throwable, inside this constructor,
        // so index 3 is the third frame above it. The size test makes sure that index exists
        // before it is read.
        if (stackTrace.size > 3) {
            // This is a class name such as "a.b.C", not a bare package. Adding or removing a
            // wrapper call between the real caller and this constructor changes which frame sits
            // at index 3, so the check would then judge a different class.
            val fullPackage = stackTrace[3].className
            if(!isPackageAllowed(fullPackage))
                throw IllegalArgumentException("This resource is not available")
        } else {
            // A separate message marks a trace of three frames or fewer, which is told apart from
            // a caller whose package is not allowed.
            throw IllegalArgumentException("This resource is not available. Stack size is too small.")
        }
    }


    /**
     * Hub claiming, deletion and lookup all go to hubRepository with the same location and hub ids
     * the caller gave. No checking or defaulting of the strings happens here.
     */
    override fun claimHub(
        locationId: String,
        hubName: String,
        hubCode: String
    ): Single<Hub> {
        return hubRepository.claimHub(locationId, hubName, hubCode)
    }

    /**
     * Discovery calls return Completable, so callers only learn whether the request succeeded, not
     * any response body.
     */
    override fun createDeviceDiscoveryCode(
        locationId: String,
        hubId: String,
        discoveryCodeRequest: DiscoveryCodeRequest
    ): Completable {
        return discoveryRepository.createDeviceDiscoveryCode(
            locationId,
            hubId,
            discoveryCodeRequest
        )
    }

    /**
     * The nullable roomId, deviceVerify and saGuid are passed through as null when absent. Any
     * meaning of null is left to the OCF repository.
     */
    override fun createJwt(
        locationId: String,
        roomId: String?,
        scopes: List<JwtScope>,
        deviceVerify: String?,
        saGuid: String?
    ): Single<JwtResponse> {
        return ocfDeviceRepository.createJwt(locationId, roomId, scopes, deviceVerify, saGuid)
    }

    override fun deleteHub(locationId: String, hubId: String): Completable {
        return hubRepository.deleteHub(locationId, hubId)
    }

    override fun getAppCategories(locale: Locale, appType: AppType?): Single<List<Category>> {
        return catalogRepository.getAppCategories(locale, appType)
    }

    override fun getApps(locale: Locale, appType: AppType?): Single<List<App>> {
        return catalogRepository.getApps(locale, appType)
    }

    override fun getBrands(locale: Locale): Single<List<Brand>> {
        return catalogRepository.getBrands(locale)
    }

    /**
     * Several getters return CacheSingle rather than Single. The type comes straight from the
     * repository, and this class adds no caching of its own.
     */
    override fun getConfiguredDevices(
        locationId: String,
        configured: Boolean
    ): CacheSingle<List<Device>> {
        return legacyDeviceRepository.getConfiguredDevices(locationId, configured)
    }

    override fun getDeviceCategories(locale: Locale): Single<List<Category>> {
        return catalogRepository.getDeviceCategories(locale)
    }

    /**
     * The three onboarding lookups share mnId and setupId keys and visibility filters. The kit
     * guide is looked up by name alone.
     */
    override fun getDeviceOnboardingData(
        mnId: String,
        setupId: String,
        visibility: OnboardingVisibilityFilter
    ): CacheSingle<OnboardingData> {
        return deviceOnboardingRepository.getDeviceOnboardingData(
            mnId,
            setupId,
            visibility
        )
    }

    override fun getDeviceOnboardingDeviceGuide(
        mnId: String,
        setupId: String,
        isShort: Boolean,
        partner: DeviceGuidePartnerFilter,
        visibility: OnboardingVisibilityFilter
    ): CacheSingle<DeviceGuide> {
        return deviceOnboardingRepository.getDeviceOnboardingDeviceGuide(
            mnId,
            setupId,
            isShort,
            partner,
            visibility
        )
    }

    override fun getDeviceOnboardingKitGuide(kitName: String): CacheSingle<KitGuide> {
        return deviceOnboardingRepository.getDeviceOnboardingKitGuide(kitName)
    }

    override fun getFeatureConstraints(feature: String): CacheSingle<List<FeatureConstraint>> {
        return catalogRepository.getFeatureConstraints(feature)
    }

    override fun getFeaturedBrands(locale: Locale?): CacheSingle<List<FeaturedBrand>> {
        return catalogRepository.getFeaturedBrands(locale)
    }

    /**
     * hashPrefix is forwarded as is. This method does no hashing, unlike the package check below.
     */
    override fun getHashedCertificateUuids(
        publisherId: String,
        certificateType: CertificateType,
        hashPrefix: String
    ): CacheSingle<List<String>> {
        return ocfDeviceRepository.getHashedCertificateUuids(
            publisherId,
            certificateType,
            hashPrefix
        )
    }

    override fun getHub(locationId: String, hubId: String): CacheSingle<Hub> {
        return hubRepository.getHub(locationId, hubId)
    }

    override fun getHubCertificates(serialNumber: String): Single<HubCertificates> {
        return hubRepository.getHubCertificates(serialNumber)
    }

    override fun getHubDevices(locationId: String, hubId: String): CacheSingle<List<Device>> {
        return hubRepository.getHubDevices(locationId, hubId)
    }

    override fun getHubPublicKeys(serialNumber: String): Single<HubPublicKeys> {
        return hubRepository.getHubPublicKeys(serialNumber)
    }

    override fun getHubs(locationId: String): CacheSingle<List<Hub>> {
        return hubRepository.getHubs(locationId)
    }

    override fun getLab(labId: String, visibility: LabVisibility?): CacheSingle<Lab> {
        return catalogRepository.getLab(labId, visibility)
    }

    override fun getLabs(
        locale: Locale,
        labType: LabType?,
        visibility: LabVisibility?
    ): CacheSingle<List<Lab>> {
        return catalogRepository.getLabs(locale, labType, visibility)
    }

    override fun getLocationGroup(locationGroupId: String): CacheSingle<LocationGroup> {
        return locationGroupRepository.getLocationGroup(locationGroupId)
    }

    override fun getLocationGroupChildren(locationGroupId: String): CacheSingle<List<LocationGroupChild>> {
        return locationGroupRepository.getLocationGroupChildren(locationGroupId)
    }

    override fun getLocationGroups(accountId: String?): CacheSingle<List<LocationGroup>> {
        return locationGroupRepository.getLocationGroups(accountId)
    }

    override fun getMyApps(locale: Locale, appType: AppType?): Single<List<App>> {
        return catalogRepository.getMyApps(locale, appType)
    }

    override fun getMyBrands(locale: Locale): Single<List<Brand>> {
        return catalogRepository.getMyBrands(locale)
    }

    override fun getMyProducts(locale: Locale): Single<List<Product>> {
        return catalogRepository.getMyProducts(locale)
    }

    override fun getProducts(locale: Locale): Single<List<Product>> {
        return catalogRepository.getProducts(locale)
    }

    override fun getPublisherDetails(): CacheSingle<List<PublisherDetails>> {
        return ocfDeviceRepository.getPublisherDetails()
    }

    override fun getTariff(tariffId: Long): CacheSingle<Tariff> {
        return amigoRepository.getTariff(tariffId)
    }

    override fun getTariffPolicy(
        deviceType: AmigoDeviceType,
        partnerName: String
    ): CacheSingle<TariffPolicy> {
        return amigoRepository.getTariffPolicy(deviceType, partnerName)
    }

    /**
     * All three filters are nullable and forwarded as null when not given. How an all-null query
     * behaves is up to amigoRepository.
     */
    override fun getTariffs(
        partnerName: String?,
        serialNumber: String?,
        deviceId: String?
    ): CacheSingle<List<Tariff>> {
        return amigoRepository.getTariffs(partnerName, serialNumber, deviceId)
    }

    /**
     * Payload and metadata go to the telemetry repository unchanged. The Completable reports only
     * success or failure of the send.
     */
    override fun logToSumo(payload: String, metadata: Map<String, String>): Completable {
        return telemetryRepository.logToSumo(payload, metadata)
    }

    override fun registerDeviceToTariff(
        tariffId: Long,
        registration: AmigoRequest.DeviceRegistration
    ): Completable {
        return amigoRepository.registerDeviceToTariff(tariffId, registration)
    }

    /**
     * Returns a HubNonce for a signed claim payload. requestCodelessStToken below takes a signed
     * nonce string, but this class neither signs anything nor links the two calls; each string is
     * forwarded exactly as given.
     */
    override fun requestCodelessHubClaim(signedCodelessHubClaimPayload: String): Single<HubNonce> {
        return hubRepository.requestCodelessHubClaim(signedCodelessHubClaimPayload)
    }

    override fun requestCodelessStToken(signedHubNonce: String): Single<StToken> {
        return hubRepository.requestCodelessStToken(signedHubNonce)
    }

    override fun requestPartnerDeviceActivationInfo(activation: AmigoRequest.DeviceActivation): Single<AmigoDeviceState> {
        return amigoRepository.requestPartnerDeviceActivationInfo(activation)
    }

    /**
     * The deprecated V1 path stays beside the V2 method above and uses its own request and state
     * types.
     */
    @Deprecated(message = "Please use the V2 API.")
    override fun requestPartnerDeviceActivationInfoV1(activation: AmigoRequest.DeviceActivationV1): Single<AmigoDeviceStateV1> {
        return amigoRepository.requestPartnerDeviceActivationInfoV1(activation)
    }

    override fun requestPartnerDeviceManagementInfo(management: AmigoRequest.DeviceManagement): Single<CarrierConfiguration> {
        return amigoRepository.requestPartnerDeviceManagementInfo(management)
    }

    /**
     * expiresInMs is a Long passed through without range checks, so zero or negative values reach
     * the repository unchanged.
     */
    override fun setOcfDefaultLocation(
        locationId: String,
        roomId: String?,
        expiresInMs: Long
    ): Completable {
        return ocfDeviceRepository.setOcfDefaultLocation(locationId, roomId, expiresInMs)
    }

    override fun startDeviceDiscovery(
        locationId: String,
        hubId: String,
        discoveryStartRequest: DiscoveryStartRequest
    ): Completable {
        return discoveryRepository.startDeviceDiscovery(
            locationId,
            hubId,
            discoveryStartRequest
        )
    }

    /**
     * Stopping discovery needs only the location and hub ids, unlike starting it, which also sends
     * a DiscoveryStartRequest.
     */
    override fun stopDeviceDiscovery(locationId: String, hubId: String): Completable {
        return discoveryRepository.stopDeviceDiscovery(locationId, hubId)
    }

    override fun unregisterDeviceFromTariff(tariffId: Long, deviceId: String): Completable {
        return amigoRepository.unregisterDeviceFromTariff(tariffId, deviceId)
    }

    override fun updateHubName(
        locationId: String,
        hubId: String,
        name: String
    ): Completable {
        return hubRepository.updateHubName(locationId, hubId, name)
    }

    override fun updateLegacyDevice(
        locationId: String,
        deviceId: String,
        deviceUpdate: DeviceUpdate
    ): Completable {
        return legacyDeviceRepository.updateLegacyDevice(locationId, deviceId, deviceUpdate)
    }

    companion object {
        /**
         * Each entry is the unpadded Base64 form of a 32-byte SHA-256 digest, which is 43
         * characters long. A new entry must be made the same way, from a dotted prefix of at least
         * two sections, or it can never match.
         */
        private val allowedPackageSection = listOf(
            "+/RDaJe5QREelkPYYiNMXcueP9eauR0CEx3/0RNvgvo",
            "Kr86foSIgXKCdYgsD3GJXMcr5MpaklrCANSzoAvYQCQ",
            "vKHGTOkoy3pmzfiOhACC74G8O7zQ5uux8j1Oz0kG3+s",
            "ndG+ZEWJ2CifVr49IvC06zfh6SCxpzgMVeQzKnf8MEo"
        )

        // Hashes each growing package prefix with SHA-256 and checks it against the allowed list.
        fun isPackageAllowed(clsName: String): Boolean {
            // String.split always returns at least one element, so the reduce below never sees an
            // empty list. A name with no dot gives one element, reduce returns it without calling
            // the lambda, and the method falls through to false.
            val packageSections = clsName.split(".")
            // A fresh digest instance is made on every call, so no digest state is shared between
            // calls or threads. digest() resets it after each use, which lets the same instance
            // hash every prefix in turn.
            val md = MessageDigest.getInstance("SHA-256")

            // The accumulator is the prefix built so far, so the first prefix hashed already has
            // two sections. For "com.example.app.Main" the prefixes hashed are "com.example", then
            // "com.example.app", then "com.example.app.Main". A single leading section is never
            // tested on its own.
            packageSections.reduce { previousSection, newSection ->
                val fullPackage = "$previousSection.$newSection"
                // NO_PADDING drops the trailing "=" and NO_WRAP keeps out line breaks. Both are
                // needed for the output to equal the stored strings character for character.
                val packagePathHash = Base64.encodeToString(
                    md.digest(fullPackage.toByteArray(Charsets.UTF_8)),
                    Base64.NO_PADDING or Base64.NO_WRAP
                )

                // reduce is inline, so this return leaves isPackageAllowed directly with true at
                // the first matching prefix. Longer prefixes are then not hashed.
                if(allowedPackageSection.contains(packagePathHash)) {
                    return true
                } else {
                    // The joined prefix becomes the next accumulator, so each later step extends
                    // it by one more section. Nested classes keep their "$" inside the last
                    // section, so "a.b.Outer$Inner" is hashed whole as the final prefix.
                    fullPackage
                }
            }
            // Reached only when no prefix matched, including when the name has no dot at all.
            return false
        }
    }
}
