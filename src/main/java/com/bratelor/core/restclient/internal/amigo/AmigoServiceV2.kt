/*
 * Declares the Retrofit endpoints for the newer activation request and the management request,
 * both sent as POST with an AmigoRequest body.
 */
package com.bratelor.core.restclient.internal.amigo

import com.bratelor.core.restclient.model.amigo.AmigoDeviceState
import com.bratelor.core.restclient.model.amigo.request.AmigoRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Supported endpoints:
 *
 * - Request partner device management info
 * - *V2* Request partner device activation info
 */
internal interface AmigoServiceV2 {

    @POST("/amigo/partners/activationurl")
    fun requestPartnerDeviceActivationInfo(
        @Body activation: AmigoRequest.DeviceActivation
    ): Single<AmigoDeviceState.Activated>

    /**
     * Answers with an Activation state, of which the repository keeps only the
     * carrierConfiguration.
     */
    @POST("/amigo/partners/managementurl")
    fun requestPartnerDeviceManagementInfo(
        @Body management: AmigoRequest.DeviceManagement
    ): Single<AmigoDeviceState.Activation>
}
