/*
 * Saves an inspection by sending a caller-built JSONObject to the save endpoint and posting the
 * outcome to mutableResponse. The companion object holds key names for that object, such as
 * inspection_problems, problem_id, is_failed, notes and signature. requestApi passes
 * cCustomParamObject unchanged as the body. networkResponseListener posts 200 for an empty
 * successful reply, a NetworkErrorModel on failure, or the body parsed as
 * SaveInspectionResponseModel.
 */
package com.zaldevex.residentportal.repositories.inspection

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.inspection.model.SaveInspectionResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class SaveInspectionRepository(
    private val cContext: Context, private val cCustomParamObject: JSONObject?,
    private val cAction: String, private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(it: Any) {
                parseResponseOfJsonObjectAndSendDataBackToView(
                    SaveInspectionResponseModel::class.java,
                    javaClass.simpleName,
                    it,
                    cContext,
                    mutableResponse
                )
            }
        }

    fun requestApi() {
        // The nullable object is passed as is, so a null cCustomParamObject reaches
        // HttpVolleyRequest as a null body instead of failing in this method.
        HttpVolleyRequest(
            cContext = cContext, cRequestObject = cCustomParamObject,
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getSaveInspectionApiUrl()
        )
    }

    /**
     * The !! throws NullPointerException when no object was supplied.
     */
    private fun buildRequest(): JSONObject {
        return cCustomParamObject!!
    }

    /**
     * Each key is a lazily initialized String, created on first access and then reused.
     */
    companion object {
        val PARAMS_ID by lazy { "id" }
        val PARAMS_INSPECTION_PROBLEM by lazy { "inspection_problems" }
        val PARAMS_PROBLEM_ID by lazy { "problem_id" }
        val PARAMS_IS_FAILED by lazy { "is_failed" }
        val PARAMS_NOTES by lazy { "notes" }
        val PARAMS_SIGNATURE by lazy { "signature" }
        val PARAM_SAVE_INSPECTION by lazy { "save_inspection" }
        val PARAM_DELETED_ATTACHMENT_IDS by lazy { "deleted_attachment_ids" }
        val PARAM_PROPERTY_UNIT_MAINTENANCE_LOCATION_ID by lazy { "property_unit_maintenance_location_id" }
    }
}
