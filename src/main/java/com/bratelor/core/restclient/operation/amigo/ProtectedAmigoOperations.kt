/*
 * A contract for Amigo tariff and partner-device calls. Reads of tariffs and tariff policies
 * return CacheSingle, and tariff registration changes return Completable. Partner activation and
 * management requests return a Single with the resulting state or configuration. The V1 activation
 * pairs a V1 request with a V1 state.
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

interface ProtectedAmigoOperations {
    fun getTariff(tariffId: Long): CacheSingle<Tariff>
    fun getTariffPolicy(deviceType: AmigoDeviceType, partnerName: String): CacheSingle<TariffPolicy>
    /**
     * All three filters are nullable, so a caller may pass any of them as null.
     */
    fun getTariffs(partnerName: String?, serialNumber: String?, deviceId: String?): CacheSingle<List<Tariff>>
    /**
     * Registering and unregistering both identify the tariff by the same Long id.
     */
    fun registerDeviceToTariff(tariffId: Long, registration: AmigoRequest.DeviceRegistration): Completable
    fun requestPartnerDeviceActivationInfo(activation: AmigoRequest.DeviceActivation): Single<AmigoDeviceState>
    fun requestPartnerDeviceActivationInfoV1(activation: AmigoRequest.DeviceActivationV1): Single<AmigoDeviceStateV1>
    fun requestPartnerDeviceManagementInfo(management: AmigoRequest.DeviceManagement): Single<CarrierConfiguration>
    fun unregisterDeviceFromTariff(tariffId: Long, deviceId: String): Completable
}
