package com.zaldevex.residentportal.repositories.login

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.login.model.LoginResponseModel
import com.zaldevex.residentportal.modules.login.model.OtpLoginRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONException
import org.json.JSONObject

/**
 * Base otp login repository
 *
 */
open class BaseOtpLoginRepository : BaseRepository{
    /**
     * Both constructors set mContext. The four-argument one first delegates to the one-argument
     * one, so the lateinit fields below stay unset when only a context is given.
     */
    private var mContext: Context
    /**
     * Reading any of these lateinit fields before the four-argument constructor has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCustomParamObject: Any
    lateinit var mAction: String
    lateinit var mutableResponse: MutableLiveData<Any>


    /**
     *  This constructor made for the sending request to the server
     *
     * @param cContext application context
     * @param cCustomParamObject for sending custom parameter with request
     * @param cAction service name to identify which service response has came
     * @param mutableResponse live data that receives the response
     */
    constructor(
        cContext: Context,
        cCustomParamObject: Any,
        cAction: String,
        mutableResponse: MutableLiveData<Any>
    ) : this(cContext) {
        mContext = cContext
        mAction = cAction
        mCustomParamObject = cCustomParamObject
        this.mutableResponse = mutableResponse
    }

    constructor(cContext: Context) {
        mContext = cContext
    }

    /**
     * This method will call when you need to hit the request on server to get response in otp login presenter
     */
    fun requestOtpLoginApi(countryCode: String?) {
        // /Create request with requirement parameter
        HttpVolleyRequest(
            mContext,
            buildLoginRequest(),
            mAction,
            networkResponseListener,
            NetworkApis.getOtpLoginApiUrl(countryCode)
        )
    }


    /**
     * This functio is building the Login Request for api.
     *
     * @return
     */
    open fun buildLoginRequest(): JSONObject {
        //Prepare JSON request object here, before passing request to Network layer.
        val loginRequestJsonObject = JSONObject()
        // Any other parameter type sends an empty JSON object as the request body.
        if (mCustomParamObject is OtpLoginRequestModel) {
            val loginRequestModel: OtpLoginRequestModel =
                mCustomParamObject as OtpLoginRequestModel
            loginRequestJsonObject.put("username", loginRequestModel.username)
            loginRequestJsonObject.put(AppConstants.OTP_CODE, loginRequestModel.otpCode)
        }
        return loginRequestJsonObject
    }

    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // A bodyless 200 reaches observers as the Int 200. Observers of mutableResponse
                // must tell apart an Int, a NetworkErrorModel and a LoginResponseModel.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(it: Any) {
                try {
                    // The listener's payload type decides the outcome: JSON is parsed into a
                    // model, raw bytes become an error message, and anything else becomes a
                    // generic error.
                    if(it is JSONObject){
                        processResponse(it)
                    }else if(it is ByteArray){
                        // Raw bytes are treated as an HTML error page. The markup is stripped to
                        // text and posted as a NetworkErrorModel with an empty first field and 0.
                        val errorStringHtml=String(it)
                        val errorMessageString=CommonUtilityHelper.getStringFromHtmlText(errorStringHtml)
                        printLoge(this,"This is byte array response of login API -> "+errorMessageString)
                        mutableResponse.postValue(NetworkErrorModel("",0,errorMessageString))
                    }else{
                        // The generic error model comes from BaseRepository and uses mContext.
                        val networkErrorModel = getGenericErrorModel(mContext)
                        mutableResponse.postValue(networkErrorModel)
                    }

                }catch (e:Exception){

                }
            }



        }

    /**
     * Method to handle response.Converts response to model
     * @param jsonResponse
     */
    private fun processResponse(jsonResponse: JSONObject) {
        try {
            // Gson reports malformed JSON as JsonSyntaxException, which the JSONException catch
            // below does not match. Such failures are caught as JsonParseException and posted as a generic error.
            val builderLogin: Gson = GsonBuilder().create()
            val loginResponseModel: LoginResponseModel =
                builderLogin.fromJson(jsonResponse.toString(), LoginResponseModel::class.java)
            mutableResponse.postValue(loginResponseModel)

            // This runs after the model has been posted, so an exception here does not withdraw
            // that post.
            saveLocalCodesInLiveData(loginResponseModel)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
            mutableResponse.postValue(getGenericErrorModel(mContext))
        }
    }


    /**
     * This method is responsible to save locale code in live data object.
     */
    private fun saveLocalCodesInLiveData(loginResponseModel: LoginResponseModel) {
        // Only the first userProperties entry is read. A null list stores null. An empty list
        // makes get(0) throw IndexOutOfBoundsException, which the catch in onSuccess receives.
        LiveDataHolder.getInstance()
            .mLocaleCodes = loginResponseModel.userProperties?.get(0)?.localeCodes
    }
}
