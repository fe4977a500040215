/*
 * Sends two terms-and-conditions calls to the single URL from EntratamationNetworkApis.getURL(),
 * which tells them apart only by the method name in the request body. Each public call builds an
 * APIRequest with HARequestBuilder. It wraps that request in an HAVolleyGsonRequest, which parses
 * the reply into the given class, and starts it with performRequest(). Success fills the
 * callback's first argument and passes null as the error. Failure passes null and the VolleyError.
 * Request parameters are read from PreferenceHelper when the request is built, so those values
 * must be set before either call.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard

import android.content.Context

import com.android.volley.Response
import com.android.volley.VolleyError
import com.zaldevex.residentportal.network.entratamation.EntratamationNetworkApis
import com.zaldevex.residentportal.network.entratamation.HARequestBuilder
import com.zaldevex.residentportal.network.entratamation.HAVolleyGsonRequest
import com.zaldevex.residentportal.repositories.entratamation.dashboard.model.AcceptTermsAndCondition
import com.zaldevex.residentportal.repositories.entratamation.dashboard.model.AcceptTermsAndConditionParams
import com.zaldevex.residentportal.repositories.entratamation.dashboard.model.GetTermsAndCondition
import com.zaldevex.residentportal.repositories.entratamation.dashboard.model.GetTermsAndConditionParams
import com.zaldevex.residentportal.repositories.entratamation.devicelist.APIRequest
import com.zaldevex.residentportal.utilities.PreferenceHelper

class DashboardRepository(private val cContext: Context) {

    /**
     * The callback runs from the Volley listeners, so it fires asynchronously after
     * performRequest() returns.
     */
    fun getTermsAndCondition(apiCallbacks: (GetTermsAndCondition?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context =cContext,
            url = EntratamationNetworkApis.getURL(),
            param = getTermsAndConditionRequest(),
            returnTypeClass = GetTermsAndCondition::class.java,
            responseListener = Response.Listener {
                apiCallbacks(it, null)
            },
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(null, error)
            }
        ).performRequest()
    }

    /**
     * The unit id is converted with toString() here, while the accept request sends it as a
     * number.
     */
    fun getTermsAndConditionRequest(): APIRequest {
        return HARequestBuilder().buildBaseRequest(
            method = "getTermsAndConditions",
            params = GetTermsAndConditionParams(
                PreferenceHelper.propertyId,
                PreferenceHelper.CID,
                PreferenceHelper.propertyUnitId.toString()
            )
        )
    }

    /**
     * This mirrors getTermsAndCondition, with a different request body and reply class.
     */
    fun acceptTermsAndCondition(apiCallback: (AcceptTermsAndCondition?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.getURL(),
            param = getAcceptTermsAndConditionRequest(),
            returnTypeClass = AcceptTermsAndCondition::class.java,
            responseListener = Response.Listener { response ->
                apiCallback(response, null)
            },
            errorListener = Response.ErrorListener { error ->
                apiCallback(null, error)
            }
        ).performRequest()
    }

    /**
     * The no-argument AcceptTermsAndConditionParams() picks up its customer, lease, property and
     * unit ids from PreferenceHelper at this call.
     */
    fun getAcceptTermsAndConditionRequest(): APIRequest {
        return HARequestBuilder().buildBaseRequest(
            method = "acceptTermsAndConditions",
            params = AcceptTermsAndConditionParams()
        )
    }
}
