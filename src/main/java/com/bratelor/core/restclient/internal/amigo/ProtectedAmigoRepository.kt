/*
 * Calls the two Amigo Retrofit services and keeps in-memory caches of single tariffs, tariff lists
 * and tariff policies. Each cached read builds a network Single whose success handler writes into
 * the caches, then pairs it with the cached value present at call time as a CacheSingle.
 * Activation calls widen the response type and pass the Single to SingleUtil.onErrorTransform with
 * code 402 and gson; clearCache empties all three maps.
 */
package com.bratelor.core.restclient.internal.amigo

import com.google.gson.Gson
import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.amigo.AmigoDeviceState
import com.bratelor.core.restclient.model.amigo.AmigoDeviceStateV1
import com.bratelor.core.restclient.model.amigo.AmigoDeviceType
import com.bratelor.core.restclient.model.amigo.CarrierConfiguration
import com.bratelor.core.restclient.model.amigo.Tariff
import com.bratelor.core.restclient.model.amigo.TariffPolicy
import com.bratelor.core.restclient.model.amigo.request.AmigoRequest
import com.bratelor.core.restclient.operation.amigo.ProtectedAmigoOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.util.MapUtil
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

internal class ProtectedAmigoRepository(
    private val v1Service: AmigoServiceV1,
    private val v2Service: AmigoServiceV2,
    private val gson: Gson
) : Repository, ProtectedAmigoOperations {

    /**
     * Indexed by tariff id and filled by both getTariff and getTariffs; the success handlers may
     * write from whatever thread the request completes on.
     */
    private val tariffCache = ConcurrentHashMap<Long, Tariff>()
    /**
     * Keyed by the whole query with nulls included, so a query with serial number SN1 alone is
     * cached apart from the same serial number with a partner name.
     */
    private val tariffsCache = ConcurrentHashMap<TariffsParams, List<Tariff>>()
    private val policyCache = ConcurrentHashMap<TariffsPolicyParams, TariffPolicy>()

    override fun clearCache() {
        tariffCache.clear()
        tariffsCache.clear()
        policyCache.clear()
    }

    override fun getTariff(tariffId: Long): CacheSingle<Tariff> {
        // first throws when no element has the requested id, which ends the Single with an error
        // instead of a success.
        val single = v1Service.getTariff(tariffId)
            .map { list -> list.first { tariff -> tariff.id == tariffId } }
            .doOnSuccess { tariff ->
                tariffCache[tariff.id] = tariff
                // Keep the cached tariff lists in step with the fetched tariff
                MapUtil.replaceListValuesIf(tariffsCache, tariff) { oldTariff: Tariff, newTariff: Tariff ->
                    oldTariff.id == newTariff.id
                }
            }
        // The cache lookup runs now, before anyone subscribes, so a first call gets null as the
        // cached value.
        return SingleUtil.toCacheSingle(single, tariffCache[tariffId])
    }

    override fun getTariffs(partnerName: String?, serialNumber: String?, deviceId: String?): CacheSingle<List<Tariff>> {
        val params = TariffsParams(partnerName, serialNumber, deviceId)
        val single = v1Service.getTariffs(partnerName, serialNumber, deviceId)
            .doOnSuccess { tariffs ->
                tariffsCache[params] = tariffs

                // Also indexes every listed tariff by id so a later getTariff has a cached value;
                // when ids repeat, the last tariff in the list wins.
                tariffs.forEach { tariff ->
                    tariffCache[tariff.id] = tariff
                }
            }
        return SingleUtil.toCacheSingle(single, tariffsCache[params])
    }

    override fun getTariffPolicy(
        deviceType: AmigoDeviceType,
        partnerName: String
    ): CacheSingle<TariffPolicy> {
        val params = TariffsPolicyParams(deviceType, partnerName)
        // The service receives the enum's value string, while the cache key keeps the enum itself.
        val single = v1Service.getTariffPolicy(deviceType.value, partnerName)
            .doOnSuccess { policy ->
                policyCache[params] = policy
            }
        return SingleUtil.toCacheSingle(single, policyCache[params])
    }

    /**
     * Registration and unregistration go straight to the V1 service and leave all caches
     * unchanged.
     */
    override fun registerDeviceToTariff(
        tariffId: Long,
        registration: AmigoRequest.DeviceRegistration
    ): Completable = v1Service.registerDeviceToTariff(tariffId, registration)

    override fun unregisterDeviceFromTariff(
        tariffId: Long,
        deviceId: String
    ): Completable = v1Service.unregisterDeviceFromTariff(tariffId, deviceId)

    override fun requestPartnerDeviceActivationInfo(
        activation: AmigoRequest.DeviceActivation
    ): Single<AmigoDeviceState> {
        // cast widens the element type so the stream can also carry another subtype, such as the
        // Activation class passed to onErrorTransform.
        val single = v2Service.requestPartnerDeviceActivationInfo(activation)
            .cast(AmigoDeviceState::class.java)
        return SingleUtil.onErrorTransform(single, 402, AmigoDeviceState.Activation::class, gson)
    }

    override fun requestPartnerDeviceActivationInfoV1(
        activation: AmigoRequest.DeviceActivationV1
    ): Single<AmigoDeviceStateV1> {
        val single = v1Service.requestPartnerDeviceActivationInfo(activation)
            .cast(AmigoDeviceStateV1::class.java)
        return SingleUtil.onErrorTransform(single, 402, AmigoDeviceStateV1.Activation::class, gson)
    }

    override fun requestPartnerDeviceManagementInfo(
        management: AmigoRequest.DeviceManagement
    ): Single<CarrierConfiguration> =
        v2Service.requestPartnerDeviceManagementInfo(management)
            .map { it.carrierConfiguration }

    /**
     * Data classes supply equality and hashing over every field, which the cache maps depend on
     * for lookups.
     */
    private data class TariffsParams(
        val partnerName: String?,
        val serialNumber: String?,
        val deviceId: String?
    )

    private data class TariffsPolicyParams(
        val deviceType: AmigoDeviceType,
        val partnerName: String
    )
}
