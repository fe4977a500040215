/*
 * Fetches the device list and a paged activity log from the same EntratamationNetworkApis.URL
 * endpoint; the method name passed to HARequestBuilder.buildBaseRequest, "getDeviceList" or
 * "getActivityLog", tells the two apart. Each public method builds its body in a private helper,
 * sends it with performRequest, and hands the outcome to one caller lambda. The helpers read the
 * resident's ids from PreferenceHelper at call time, so those stored values must be in place
 * before either call.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.zaldevex.residentportal.network.entratamation.EntratamationNetworkApis
import com.zaldevex.residentportal.network.entratamation.HARequestBuilder
import com.zaldevex.residentportal.network.entratamation.HAVolleyGsonRequest
import com.zaldevex.residentportal.network.entratamation.Params
import com.zaldevex.residentportal.repositories.entratamation.devicelist.APIRequest
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListAPIResponse
import com.zaldevex.residentportal.utilities.PreferenceHelper

class ActivityRepository(private val cContext: Context) {

    /**
     * On success the callback gets (response, null) and on failure (null, error). The response is
     * nullable, so both arguments can be null on success.
     */
    fun getDeviceList(apiCallbacks: (GetDeviceListAPIResponse?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            param = getRequest(),
            returnTypeClass = GetDeviceListAPIResponse::class.java,
            responseListener = { response: GetDeviceListAPIResponse? ->
                apiCallbacks.invoke(response, null)
            },
            errorListener = Response.ErrorListener {
                apiCallbacks.invoke(null, it)
            },
        ).performRequest()
    }

    private fun getRequest(): APIRequest {
        // Ids are read fresh for every request, so a stored change of lease or unit takes effect
        // on the next call without building a new repository.
        val propertyId = PreferenceHelper.getPropertyId()
        val leaseId = PreferenceHelper.getLeaseId()
        val customerId = PreferenceHelper.getCustomerId()
        val propertyUnitId = PreferenceHelper.getPropertyUnitId()


        val params = Params(
            customerId = customerId,
            leaseId = leaseId,
            propertyId = propertyId,
            propertyUnitId = propertyUnitId
        )
        val builder = HARequestBuilder()
        return builder.buildBaseRequest(
            "getDeviceList", params
        )
    }

    /**
     * pageNumber and pageSize go to the server unchanged, with no range check. The three date
     * strings are optional and are sent as null when absent. The callback works as in
     * getDeviceList.
     */
    fun getActivityLogList(
        pageNumber: Int,
        pageSize: Int,
        startDate:String?,
        endDate:String?,
        move_in_date:String?,
        apiActivityLogsCallback: (GetActivityLogListAPIResponse?, VolleyError?) -> Unit
    ){
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            param = getActivityLogsRequest(pageNumber,pageSize,startDate,endDate,move_in_date),
            returnTypeClass = GetActivityLogListAPIResponse::class.java,
            responseListener = { response: GetActivityLogListAPIResponse? ->
                apiActivityLogsCallback.invoke(response, null)
            },
            errorListener = Response.ErrorListener {
                apiActivityLogsCallback.invoke(null, it)
            },
        ).performRequest()
    }

    private fun getActivityLogsRequest(pageNumber: Int, pageSize: Int, startDate:String?,endDate:String?, move_in_date:String?): APIRequest {
        val cid = PreferenceHelper.getCID()

        // The device-list body wraps its ids in Params, while this body uses
        // SetActivityLogListAPIRequest so it can also carry cid, paging and date filters.
        val request = SetActivityLogListAPIRequest(
            leaseId = PreferenceHelper.getLeaseId(),
            customerId = PreferenceHelper.getCustomerId(),
            propertyId = PreferenceHelper.getPropertyId(),
            propertyUnitId = PreferenceHelper.getPropertyUnitId(),
            cid = cid?.toInt(),
            page_number = pageNumber,
            page_size = pageSize,
            startDate = startDate,
            endDate = endDate,
            move_in_date = move_in_date
        )
        val builder = HARequestBuilder()
        return builder.buildBaseRequest(
            "getActivityLog", request
        )
    }
}
