/*
 * Exposes the Amigo tariff and partner device calls through both AmigoOperations and
 * ProtectedAmigoOperations by handing every call straight to a ProtectedAmigoRepository, which
 * does the network work and the caching. Results, cached values and errors come back unchanged, so
 * any change in behavior belongs in the wrapped repository rather than here.
 */
package com.bratelor.core.restclient.internal.amigo

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.amigo.AmigoDeviceState
import com.bratelor.core.restclient.model.amigo.AmigoDeviceStateV1
import com.bratelor.core.restclient.model.amigo.AmigoDeviceType
import com.bratelor.core.restclient.model.amigo.CarrierConfiguration
import com.bratelor.core.restclient.model.amigo.Tariff
import com.bratelor.core.restclient.model.amigo.TariffPolicy
import com.bratelor.core.restclient.model.amigo.request.AmigoRequest
import com.bratelor.core.restclient.operation.amigo.AmigoOperations
import com.bratelor.core.restclient.operation.amigo.ProtectedAmigoOperations
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds no state of its own, since the wrapped repository owns the caches; two instances built
 * over the same ProtectedAmigoRepository therefore see the same cached tariffs and policies.
 */
internal class AmigoRepository(
    private val protectedAmigoRepository: ProtectedAmigoRepository
) : Repository, AmigoOperations, ProtectedAmigoOperations {

    /**
     * Returns the wrapped CacheSingle as is, including the cached value it was built with when the
     * call was made.
     */
    override fun getTariff(tariffId: Long): CacheSingle<Tariff> =
        protectedAmigoRepository.getTariff(tariffId)

    override fun getTariffPolicy(
        deviceType: AmigoDeviceType,
        partnerName: String
    ): CacheSingle<TariffPolicy> = protectedAmigoRepository.getTariffPolicy(deviceType, partnerName)

    override fun getTariffs(
        partnerName: String?,
        serialNumber: String?,
        deviceId: String?
    ): CacheSingle<List<Tariff>> = protectedAmigoRepository.getTariffs(partnerName, serialNumber, deviceId)

    override fun registerDeviceToTariff(
        tariffId: Long,
        registration: AmigoRequest.DeviceRegistration
    ): Completable = protectedAmigoRepository.registerDeviceToTariff(tariffId, registration)

    override fun requestPartnerDeviceActivationInfo(
        activation: AmigoRequest.DeviceActivation
    ): Single<AmigoDeviceState> = protectedAmigoRepository.requestPartnerDeviceActivationInfo(activation)

    /**
     * Deprecated in step with the wrapped V1 method; it reaches the V1 activation endpoint, while
     * requestPartnerDeviceActivationInfo goes through the V2 service.
     */
    @Deprecated("Please use the V2 API.")
    override fun requestPartnerDeviceActivationInfoV1(
        activation: AmigoRequest.DeviceActivationV1
    ): Single<AmigoDeviceStateV1> = protectedAmigoRepository.requestPartnerDeviceActivationInfoV1(activation)

    override fun requestPartnerDeviceManagementInfo(
        management: AmigoRequest.DeviceManagement
    ): Single<CarrierConfiguration> = protectedAmigoRepository.requestPartnerDeviceManagementInfo(management)

    override fun unregisterDeviceFromTariff(
        tariffId: Long,
        deviceId: String
    ): Completable = protectedAmigoRepository.unregisterDeviceFromTariff(tariffId, deviceId)
}
