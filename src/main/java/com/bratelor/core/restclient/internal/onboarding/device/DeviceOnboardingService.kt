/*
 * Declares the Retrofit endpoints of the onboarding catalog API. Each method maps to one GET
 * request whose arguments become query parameters, and it returns a single carrying the response
 * wrapper that the repository unwraps.
 */
package com.bratelor.core.restclient.internal.onboarding.device

import com.bratelor.core.restclient.internal.core.response.SamsungResponse
import com.bratelor.core.restclient.model.onboarding.device.DeviceGuide
import com.bratelor.core.restclient.model.onboarding.device.DeviceGuideOsType
import com.bratelor.core.restclient.model.onboarding.device.KitGuide
import com.bratelor.core.restclient.model.onboarding.device.OnboardingData
import com.bratelor.core.restclient.model.onboarding.device.request.DeviceGuidePartnerFilter
import com.bratelor.core.restclient.model.onboarding.device.request.OnboardingVisibilityFilter

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface DeviceOnboardingService {

    /**
     * Visibility defaults to PUBLISHED, but the repository here always passes it explicitly.
     */
    @GET("/catalogs/api/v3/easysetup/onboardingdata")
    fun getDeviceOnboardingData(
        @Query("mnId") mnId: String,
        @Query("setupId") setupId: String,
        @Query("visibility") visibility: OnboardingVisibilityFilter = OnboardingVisibilityFilter.PUBLISHED
    ): Single<SamsungResponse<OnboardingData>>

    /**
     * The repository passes every argument except osType, so its guide requests carry the ANDROID
     * default, and isShort is sent as a boolean query value.
     */
    @GET("/catalogs/api/v3/easysetup/setupdata")
    fun getDeviceOnboardingDeviceGuide(
        @Query("mnId") mnId: String,
        @Query("setupId") setupId: String,
        @Query("isShort") isShort: Boolean = false,
        @Query("partner") partner: DeviceGuidePartnerFilter = DeviceGuidePartnerFilter.ANY,
        @Query("visibility") visibility: OnboardingVisibilityFilter = OnboardingVisibilityFilter.PUBLISHED,
        @Query("osType") osType: DeviceGuideOsType = DeviceGuideOsType.ANDROID
    ): Single<SamsungResponse<DeviceGuide>>

    /**
     * Kit guides are looked up by kit name alone, with no visibility or partner filter.
     */
    @GET("/catalogs/api/v3/easysetup/guidedata")
    fun getDeviceOnboardingKitGuide(
        @Query("kitName") kitName: String
    ): Single<SamsungResponse<KitGuide>>

}
