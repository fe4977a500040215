/*
 * Submits a maintenance request as a multipart upload. requestApi builds an HttpVolleyRequest from
 * the caller's form fields and optional byte parts, and networkResponseListener turns each outcome
 * into a value posted on mutableResponse. Observers of that LiveData receive one of three things:
 * the Int 200 for an empty successful reply, a NetworkErrorModel on failure, or whatever the base
 * repository's parser posts for a SubmitMaintenanceResponseModel body. They must therefore check
 * the type of each value.
 */
package com.zaldevex.residentportal.repositories.maintenance

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.maintenance.model.SubmitMaintenanceResponseModel
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

class SaveOrUpdateMaintenanceRequestRepository(
    private var cContext:Context,
    private var cMultipartParams: Map<Any, Any>,
    private var cMultipartByteData:  Map<String, DataPart>?,
    private var cAction:String,
    private var mutableResponse:MutableLiveData<Any>
): BaseRepository() {

    /**
     * Parameter define
     * */

    companion object{
        /**
         * Sits in the companion so it can be read without an instance. The field keys below are
         * instance properties, and every instance holds the same string values.
         */
        val MAINTENANCE_REQUEST: String = "maintenance_request"
    }
    val UNIT_NUMBER = "unit_number"
    val LOCATION_ID = "location_id"
    val CATEGORY_ID = "category_id"
    val CREATED_ON: String? = "created_on"
    val PROBLEM_ID = "problem_id"
    val PROBLEM_DESCRIPTION = "problem_description"
    val REQUESTED_TIME = "requested_time"
    val REQUESTED_DAY: String = "requested_day"
    val HAS_PET = "has_pet"
    val PERMISSION_TO_ENTER = "permission_to_enter"
    val ENTRY_NOTES = "entry_notes"
    val PRIORITY_ID = "priority_id"
    val RESPOND_REQUEST_TYPE_ID: String = "respond_request_type_id"
    val EMAIL: String? = "email"



    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener{

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(SubmitMaintenanceResponseModel::class.java, javaClass.simpleName,jsonResponse,cContext,mutableResponse)
        }

    }


    fun requestApi(){

        // The JSON body argument is null because the data travels in cMultipartParams and
        // cMultipartByteData. cMultipartByteData may itself be null when there are no byte parts.
        HttpVolleyRequest(cContext, null, cAction, networkResponseListener,NetworkApis.getMaintenanceActionSaveApi(),cMultipartParams,cMultipartByteData)

    }




}
