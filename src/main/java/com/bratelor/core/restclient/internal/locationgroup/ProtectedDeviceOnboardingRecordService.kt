/*
 * Declares the Retrofit HTTP endpoints for device onboarding statistics, records and reports, all
 * under /mfu/locationgroups paths filled from the locationGroupId, locationId and record id
 * arguments. Calls for a single object return the decoded body directly. List calls return a
 * Response wrapping an InternalPagedResult, so callers can read the status and headers as well as
 * the page contents. Writes use PUT for upsert, PATCH for partial update and DELETE, which reports
 * only completion.
 */
package com.bratelor.core.restclient.internal.locationgroup

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingRecord
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingReport
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingStatistics
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingStatus
import com.bratelor.core.restclient.model.locationgroup.request.UpdateDeviceOnboardingRecordRequest
import com.bratelor.core.restclient.model.locationgroup.request.UpsertDeviceOnboardingRecordRequest
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service interface for REST device onboarding record operations
 */
internal interface ProtectedDeviceOnboardingRecordService {

    /**
     * Statistics for one location group, decoded straight from the body with no paging wrapper.
     */
    @GET("/mfu/locationgroups/{locationGroupId}/stats")
    fun getDeviceOnboardingStatisticsForLocationGroup(
        @Path("locationGroupId") locationGroupId: String
    ): Single<DeviceOnboardingStatistics.LocationGroup>

    /**
     * Per-location statistics inside one group; the result is paged, so one call yields one page
     * plus the response metadata.
     */
    @GET("/mfu/locationgroups/{locationGroupId}/locations/stats")
    fun getDeviceOnboardingStatisticsForLocationGroupByLocation(
        @Path("locationGroupId") locationGroupId: String
    ): Single<Response<InternalPagedResult<DeviceOnboardingStatistics.Location>>>

    /**
     * Takes no arguments and returns group-level statistics across location groups, paged like the
     * per-location list.
     */
    @GET("/mfu/locationgroups/stats")
    fun getDeviceOnboardingStatisticsForLocationGroups(): Single<Response<InternalPagedResult<DeviceOnboardingStatistics.LocationGroup>>>

    @GET("/mfu/locationgroups/{locationGroupId}/locations/{locationId}/stats")
    fun getDeviceOnboardingStatisticsForLocation(
        @Path("locationGroupId") locationGroupId: String,
        @Path("locationId") locationId: String
    ) : Single<DeviceOnboardingStatistics.Location>

    /**
     * Looks up one record by the group, location and record ids, all as path segments.
     */
    @GET("/mfu/locationgroups/{locationGroupId}/locations/{locationId}/devices/{deviceOnboardingRecordId}")
    fun getDeviceOnboardingRecord(
        @Path("locationGroupId") locationGroupId: String,
        @Path("locationId") locationId: String,
        @Path("deviceOnboardingRecordId") deviceOnboardingRecordId: String): Single<DeviceOnboardingRecord>

    @GET("/mfu/locationgroups/{locationGroupId}/devices")
    fun getDeviceOnboardingRecordsForLocation(
        @Path("locationGroupId") locationGroupId: String,
        @Query("locationId") locationId: String,
        @Query("status") status: DeviceOnboardingStatus?
    ) : Single<Response<InternalPagedResult<DeviceOnboardingRecord>>>

    /**
     * Fetches the report as a decoded object from the same URL that the HTML variant below uses.
     */
    @GET("/mfu/locationgroups/{locationGroupId}/report")
    fun getDeviceOnboardingReport(
        @Path("locationGroupId") locationGroupId: String) : Single<DeviceOnboardingReport>

    /**
     * Same URL as getDeviceOnboardingReport, but the Accept header asks for the vendor HTML media
     * type. The body is returned as a raw ResponseBody with no conversion, and the caller must
     * read and close it.
     */
    @GET("/mfu/locationgroups/{locationGroupId}/report")
    @Headers("Accept: application/vnd.bratelor+html;v=1")
    fun getDeviceOnboardingReportHtml(
        @Path("locationGroupId") locationGroupId: String) : Single<ResponseBody>

    /**
     * PUT to the record's own URL, with the id chosen by the caller and a full upsert body; it
     * yields the record as stored.
     */
    @PUT("/mfu/locationgroups/{locationGroupId}/locations/{locationId}/devices/{deviceOnboardingRecordId}")
    fun upsertDeviceOnboardingRecord(
        @Path("locationGroupId") locationGroupId: String,
        @Path("locationId") locationId: String,
        @Path("deviceOnboardingRecordId") deviceOnboardingRecordId: String,
        @Body upsertDeviceOnboardingRecordRequest: UpsertDeviceOnboardingRecordRequest
    ): Single<DeviceOnboardingRecord>

    /**
     * PATCH on the same URL as the upsert, sending only the fields in the update request and
     * returning the resulting record.
     */
    @PATCH("/mfu/locationgroups/{locationGroupId}/locations/{locationId}/devices/{deviceOnboardingRecordId}")
    fun updateDeviceOnboardingRecord(
        @Path("locationGroupId") locationGroupId: String,
        @Path("locationId") locationId: String,
        @Path("deviceOnboardingRecordId") deviceOnboardingRecordId: String,
        @Body updateDeviceOnboardingRecordRequest: UpdateDeviceOnboardingRecordRequest
    ): Single<DeviceOnboardingRecord>

    /**
     * DELETE on the record URL; no body is decoded, so success surfaces only as completion and
     * failures as errors.
     */
    @DELETE("/mfu/locationgroups/{locationGroupId}/locations/{locationId}/devices/{deviceOnboardingRecordId}")
    fun deleteDeviceOnboardingRecord(
        @Path("locationGroupId") locationGroupId: String,
        @Path("locationId") locationId: String,
        @Path("deviceOnboardingRecordId") deviceOnboardingRecordId: String
    ): Completable
}
