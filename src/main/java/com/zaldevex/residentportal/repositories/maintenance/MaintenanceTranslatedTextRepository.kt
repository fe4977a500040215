package com.zaldevex.residentportal.repositories.maintenance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.events.phone.model.MaintenanceTranslationTextModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

/**
 * Requests a translation of inputText into translateToLanguage. It posts a
 * MaintenanceTranslationTextModel, a NetworkErrorModel or the Int 200 to mutableResponse.
 */
class MaintenanceTranslatedTextRepository(
    private var context: Context,
    private var action: String,
    private var inputText: String,
    private var translateToLanguage: String,
    private var mutableResponse: MutableLiveData<Any>
    ) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        /**
         * This method will give called after API success Response
         */
        override fun onSuccess(jsonResponse: Any) {
            // The base helper maps the response to MaintenanceTranslationTextModel before posting
            // it, so observers never see raw JSON on this path.
            parseResponseOfJsonObjectAndSendDataBackToView(MaintenanceTranslationTextModel::class.java,
                                                           this::class.java.simpleName,
                jsonResponse,
                context,
                mutableResponse)
        }
        /**
         * This method will give called after API success Response with no response body but HTTP status code will be 200
         */
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }

    /**
     * This method request HTTP url connection to get text on the basis of lang code
     */
    fun requestApi(){
        HttpVolleyRequest(
            cContext = context,
            cRequestObject = buildRequest(),
            cAction = action,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getMaintenanceTranslatedTextApi()
        )
    }


    /**
     * This method prepare request body for the translated text API
     */
    private fun buildRequest(): JSONObject {
        val mJsonObject = JSONObject()
        // Both values are sent as given, with no trimming or checks. An empty inputText is still
        // sent as a request.
        mJsonObject.put(AppConstants.INPUT_TEXT,inputText)
        mJsonObject.put(AppConstants.TRANSLATE_TO_LANGUAGE,translateToLanguage)
        return mJsonObject
    }
}
