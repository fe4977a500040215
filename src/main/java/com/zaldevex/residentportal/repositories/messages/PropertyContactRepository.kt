/*
 * Sends a property contact message. requestApi builds a JSON body from the optional
 * SendMessagePropertyModel and passes it, with cAction and networkResponseListener, to
 * HttpVolleyRequest for the property contact URL. Outcomes reach the caller only through the
 * listener, which posts into the caller's cMutableResponse. It posts the Int 200 for a success
 * without a body and the NetworkErrorModel for a failure, so observers must check the posted
 * value's type.
 */
package com.zaldevex.residentportal.repositories.messages

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.messages.phone.model.SendMessagePropertyModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class PropertyContactRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>,
    private var cSendMessagePropertyModel: SendMessagePropertyModel?
) : BaseRepository() {

    /***
     * Global Variables related to `Property Contact` API request & response.
     */

    val CONTACT_REASON_ID = "contact_reason_id"
    /**
     * Sent only for a notice to vacate, together with MOVE_OUT_DATE; see the check in
     * buildRequest.
     */
    val MOVE_OUT_REASON_ID = "move_out_reason_id"
    val SUBJECT = "subject"
    val MESSAGE = "message"
    val RESPONSE_REQUEST_TYPE = "response_request_type"
    val RESPONSE_EMAIL_ADDRESS = "response_email_address"
    val RESPONSE_PHONE_NUMBER = "response_phone_number"
    val RESPONSE_PHONE_NUMBER_TYPE = "response_phone_number_type"
    val MOVE_OUT_DATE = "move_out_date"


    /**
     * Api request
     */
    fun requestApi() {
        // No reference to the request is kept, so the caller learns the result only from
        // cMutableResponse.
        HttpVolleyRequest(
            cContext
            , buildRequest()
            , cAction
            , networkResponseListener
            , NetworkApis.sendPropertyContactActionContactApiUrl()
        )
    }


    /**
     * Although it is declared after requestApi, this property is initialized in the constructor,
     * so it is set before requestApi can run.
     */
    private val networkResponseListener = object : NetworkResponseListener {
        @SuppressLint("NewApi")
        override fun onSuccess(jsonResponse: Any) {

        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }
    }


    /**
     * Build Request of servies
     */
    private fun buildRequest(): JSONObject {

        return JSONObject().apply {
            // For a null model or a null field the value is null, and org.json's put with a null
            // value removes the key. Absent fields are therefore left out rather than sent as
            // null, and a null model yields {}.
            put(CONTACT_REASON_ID, cSendMessagePropertyModel?.contactReasonId)
            put(SUBJECT, cSendMessagePropertyModel?.subject)
            put(MESSAGE, cSendMessagePropertyModel?.message)
            put(RESPONSE_REQUEST_TYPE, cSendMessagePropertyModel?.responseRequestType)
            put(RESPONSE_EMAIL_ADDRESS, cSendMessagePropertyModel?.responseEmailAddress)
            put(RESPONSE_PHONE_NUMBER, cSendMessagePropertyModel?.responsePhoneNumber)
            put(RESPONSE_PHONE_NUMBER_TYPE, cSendMessagePropertyModel?.responsePhoneNumberType)
            // The null check and !! are needed because the property is a var, which Kotlin will
            // not smart-cast. When isNoticeToVacate is false, the two move-out keys are left out
            // of the body.
            if(cSendMessagePropertyModel != null && cSendMessagePropertyModel!!.isNoticeToVacate) {
                put(MOVE_OUT_REASON_ID, cSendMessagePropertyModel?.moveOutReasonId)
                put(MOVE_OUT_DATE, cSendMessagePropertyModel?.moveOutDate)
            }
        }
    }
}
