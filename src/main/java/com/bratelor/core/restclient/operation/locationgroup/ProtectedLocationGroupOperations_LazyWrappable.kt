/*
 * Holds off creating the real ProtectedLocationGroupOperations until any of its methods is first
 * called, then forwards each call to that single instance. The methods cover location groups and
 * device onboarding records, reports and statistics. Every method reads the delegate through one
 * getter, so the order of calls does not matter: the first call builds the delegate and later
 * calls reuse it. The class is open, so a subclass can override single methods while the rest
 * still forward lazily.
 */
package com.bratelor.core.restclient.operation.locationgroup

import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingRecord
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingReport
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingStatistics
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingStatus
import com.bratelor.core.restclient.model.locationgroup.LocationGroup
import com.bratelor.core.restclient.model.locationgroup.LocationGroupChild
import com.bratelor.core.restclient.model.locationgroup.request.UpdateDeviceOnboardingRecordRequest
import com.bratelor.core.restclient.model.locationgroup.request.UpsertDeviceOnboardingRecordRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

open class ProtectedLocationGroupOperations_LazyWrappable(private val provider: () -> ProtectedLocationGroupOperations) :
    ProtectedLocationGroupOperations {
    /**
     * Constructing this wrapper never runs provider. Provider runs on the first method call, and
     * only once if it succeeds; if it threw, it runs again on the next call.
     */
    private val lazyDelegate: Lazy<ProtectedLocationGroupOperations> = lazy { provider() }
    /**
     * Every method below shares this getter. While provider is running on the first read, other
     * threads wait for it to finish.
     */
    private val locationGroupOperations get() = lazyDelegate.value

    /**
     * The delegate is resolved at call time, so a failing provider throws here, before any
     * Completable exists, rather than through onError.
     */
    override fun deleteDeviceOnboardingRecord(
        locationGroupId: String,
        locationId: String,
        setupId: String
    ): Completable {
        return locationGroupOperations.deleteDeviceOnboardingRecord(locationGroupId, locationId, setupId)
    }

    override fun getDeviceOnboardingRecord(
        locationGroupId: String,
        locationId: String,
        setupId: String
    ): CacheSingle<DeviceOnboardingRecord> {
        return locationGroupOperations.getDeviceOnboardingRecord(locationGroupId, locationId, setupId)
    }

    /**
     * A null locationId or status is passed on unchanged; the delegate decides what null means.
     */
    override fun getDeviceOnboardingRecords(
        locationGroupId: String,
        locationId: String?,
        status: DeviceOnboardingStatus?
    ): CacheSingle<List<DeviceOnboardingRecord>> {
        return locationGroupOperations.getDeviceOnboardingRecords(locationGroupId, locationId, status)
    }

    override fun getDeviceOnboardingReport(locationGroupId: String): CacheSingle<DeviceOnboardingReport> {
        return locationGroupOperations.getDeviceOnboardingReport(locationGroupId)
    }

    /**
     * The String result is whatever the delegate emits; nothing here parses or checks it.
     */
    override fun getDeviceOnboardingReportHtml(locationGroupId: String): CacheSingle<String> {
        return locationGroupOperations.getDeviceOnboardingReportHtml(locationGroupId)
    }

    override fun getDeviceOnboardingStatisticsForLocation(
        locationGroupId: String,
        locationId: String
    ): CacheSingle<DeviceOnboardingStatistics.Location> {
        return locationGroupOperations.getDeviceOnboardingStatisticsForLocation(locationGroupId, locationId)
    }

    /**
     * The statistics calls differ only in scope: one location, one group, one group listed per
     * location, or every group. All are forwarded unchanged.
     */
    override fun getDeviceOnboardingStatisticsForLocationGroup(locationGroupId: String): CacheSingle<DeviceOnboardingStatistics.LocationGroup> {
        return locationGroupOperations.getDeviceOnboardingStatisticsForLocationGroup(locationGroupId)
    }

    override fun getDeviceOnboardingStatisticsForLocationGroupByLocation(locationGroupId: String): CacheSingle<List<DeviceOnboardingStatistics.Location>> {
        return locationGroupOperations.getDeviceOnboardingStatisticsForLocationGroupByLocation(locationGroupId)
    }

    override fun getDeviceOnboardingStatisticsForLocationGroups(): CacheSingle<List<DeviceOnboardingStatistics.LocationGroup>> {
        return locationGroupOperations.getDeviceOnboardingStatisticsForLocationGroups()
    }

    override fun getLocationGroup(locationGroupId: String): CacheSingle<LocationGroup> {
        return locationGroupOperations.getLocationGroup(locationGroupId)
    }

    override fun getLocationGroupChildren(locationGroupId: String): CacheSingle<List<LocationGroupChild>> {
        return locationGroupOperations.getLocationGroupChildren(locationGroupId)
    }

    /**
     * filter may be null and is forwarded as is.
     */
    override fun getLocationGroups(filter: String?): CacheSingle<List<LocationGroup>> {
        return locationGroupOperations.getLocationGroups(filter)
    }

    /**
     * The three ids and the request body go to the delegate unchanged, and the returned Single is
     * the delegate's own.
     */
    override fun updateDeviceOnboardingRecord(
        locationGroupId: String,
        locationId: String,
        setupId: String,
        updateDeviceOnboardingRecordRequest: UpdateDeviceOnboardingRecordRequest
    ): Single<DeviceOnboardingRecord> {
        return locationGroupOperations.updateDeviceOnboardingRecord(locationGroupId, locationId, setupId, updateDeviceOnboardingRecordRequest)
    }

    /**
     * Forwards in the same way as updateDeviceOnboardingRecord, with the upsert request in place
     * of the update request.
     */
    override fun upsertDeviceOnboardingRecord(
        locationGroupId: String,
        locationId: String,
        setupId: String,
        upsertDeviceOnboardingRecordRequest: UpsertDeviceOnboardingRecordRequest
    ): Single<DeviceOnboardingRecord> {
        return locationGroupOperations.upsertDeviceOnboardingRecord(locationGroupId, locationId, setupId, upsertDeviceOnboardingRecordRequest)
    }

}
