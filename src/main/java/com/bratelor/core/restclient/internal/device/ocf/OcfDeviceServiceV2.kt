/*
 * Declares one Retrofit call that posts onboarding information from the host root and only reports
 * completion or failure.
 */
package com.bratelor.core.restclient.internal.device.ocf

import com.bratelor.core.restclient.model.device.ocf.request.OnboardingInformationRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

internal interface OcfDeviceServiceV2 {
    @POST("/nexo/auth/provisioning")
    fun addOnboardingInformation(@Body request: OnboardingInformationRequest): Completable
}
