/*
 * Wraps a ProtectedAmigoOperations provider so the real implementation is built on demand, and
 * forwards every call to it unchanged. The provider lambda is only held until the delegate
 * property is first read, which happens inside whichever override runs first; from then on that
 * one instance serves every method. CacheSingle, Single and Completable results come straight from
 * the delegate, and the wrapper adds no caching, threading or error handling of its own.
 */
package com.bratelor.core.restclient.operation.amigo

import com.bratelor.core.restclient.model.amigo.AmigoDeviceState
import com.bratelor.core.restclient.model.amigo.AmigoDeviceStateV1
import com.bratelor.core.restclient.model.amigo.AmigoDeviceType
import com.bratelor.core.restclient.model.amigo.CarrierConfiguration
import com.bratelor.core.restclient.model.amigo.Tariff
import com.bratelor.core.restclient.model.amigo.TariffPolicy
import com.bratelor.core.restclient.model.amigo.request.AmigoRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Defers creation of the wrapped [ProtectedAmigoOperations] until its first use.
 *
 * @suppress
 */
class ProtectedAmigoOperations_LazyWrappable(
    private val provider: () -> ProtectedAmigoOperations
) : ProtectedAmigoOperations {

    /**
     * kotlin.lazy uses its synchronized default mode, so concurrent first calls run provider once;
     * if provider throws, the exception reaches the caller and the next access calls provider
     * again.
     */
    private val delegate: ProtectedAmigoOperations by kotlin.lazy { provider() }

    /**
     * The delegate is resolved when this method is called, not when the returned CacheSingle is
     * subscribed, so even an unsubscribed call builds the implementation.
     */
    override fun getTariff(tariffId: Long): CacheSingle<Tariff> = delegate.getTariff(tariffId)

    override fun getTariffPolicy(
            deviceType: AmigoDeviceType,
            partnerName: String
    ): CacheSingle<TariffPolicy> = delegate.getTariffPolicy(deviceType, partnerName)

    /**
     * Null partnerName, serialNumber or deviceId values are passed through as given; this wrapper
     * does not check them.
     */
    override fun getTariffs(
            partnerName: String?,
            serialNumber: String?,
            deviceId: String?
    ): CacheSingle<List<Tariff>> = delegate.getTariffs(partnerName, serialNumber, deviceId)

    override fun registerDeviceToTariff(
            tariffId: Long,
            registration: AmigoRequest.DeviceRegistration
    ): Completable = delegate.registerDeviceToTariff(tariffId, registration)

    override fun requestPartnerDeviceActivationInfo(
            activation: AmigoRequest.DeviceActivation
    ): Single<AmigoDeviceState> = delegate.requestPartnerDeviceActivationInfo(activation)

    override fun requestPartnerDeviceActivationInfoV1(
            activation: AmigoRequest.DeviceActivationV1
    ): Single<AmigoDeviceStateV1> = delegate.requestPartnerDeviceActivationInfoV1(activation)

    override fun requestPartnerDeviceManagementInfo(
            management: AmigoRequest.DeviceManagement
    ): Single<CarrierConfiguration> = delegate.requestPartnerDeviceManagementInfo(management)

    override fun unregisterDeviceFromTariff(
            tariffId: Long,
            deviceId: String
    ): Completable = delegate.unregisterDeviceFromTariff(tariffId, deviceId)

}
