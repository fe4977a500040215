/*
 * Logs a resident in and mirrors lease and property lists into the local database. The
 * four-argument constructor fills the lateinit action, parameter object and result LiveData that
 * requestLoginApi and the listener rely on; with only a context, just the two database methods are
 * usable. A successful login is decoded with Gson into LoginResponseModel and posted, and the
 * first property's locale codes are then stored in LiveDataHolder. Byte-array replies and
 * unexpected types become error models.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.modules.login.model.LoginRequestModel
import com.zaldevex.residentportal.modules.login.model.LoginResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

open class BaseLoginRepository(cContext: Context) :
    BaseRepository() {
    /**
     * Set only by the secondary constructor; reading any of these three after the one-argument
     * constructor throws UninitializedPropertyAccessException.
     */
    lateinit var mAction: String
    lateinit var mCustomParamObject: Any
    lateinit var mutableResponse: MutableLiveData<Any>
    private var mContext: Context = cContext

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

    /**
     * countryCode is only forwarded to NetworkApis.getLoginApiUrl to build the URL; the body comes
     * from buildLoginRequest, so a subclass overriding it changes what is sent.
     */
    fun requestLoginApi(countryCode: String?) {
        HttpVolleyRequest(
            mContext,
            buildLoginRequest(),
            mAction,
            networkResponseListener,
            NetworkApis.getLoginApiUrl(countryCode)
        )
    }

    /**
     * This initialiser runs before the secondary constructor assigns mutableResponse, which works
     * because the callbacks read that field only when a reply arrives.
     */
    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }


            override fun onSuccess(it: Any) {
                try {
                    if (it is JSONObject) {
                        processResponse(it)
                    } else if (it is ByteArray) {
                        // A byte array response carries an HTML error page
                        val htmlErrorMessage = CommonUtilityHelper.getStringFromHtmlText(String(it, Charsets.UTF_8))
                        printLoge(this, "This is byte array response of login API -> $htmlErrorMessage")
                        // Example: a byte array holding an HTML page is decoded as UTF-8, reduced
                        // to its text, and posted as a NetworkErrorModel whose third argument is
                        // that text.
                        mutableResponse.postValue(NetworkErrorModel("",0,htmlErrorMessage))
                    }else
                        mutableResponse.postValue(getGenericErrorModel(cContext))
                } catch (e: Exception) {
                    // Any exception from decoding or from processResponse ends here, including
                    // Gson failures that processResponse does not catch, and is reported as
                    // BaseRepository's generic error.
                    mutableResponse.postValue(getGenericErrorModel(cContext))
                }
            }


            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }
        }

    private fun processResponse(jsonResponse: JSONObject) {
        try {
            val gson: Gson = GsonBuilder().create()
            val modelTypeValue: LoginResponseModel =
                gson.fromJson(jsonResponse.toString(), LoginResponseModel::class.java)

            // The model is posted before the locale codes are saved; if Gson throws, neither
            // happens.
            mutableResponse.postValue(modelTypeValue)

            saveLocalCodesInLiveData(modelTypeValue)
        } catch (jEx: JSONException) {
            jEx.printStackTrace()
        }
    }

    open fun buildLoginRequest(): JSONObject {
        val jsonObject = JSONObject()

        // Any other parameter object yields an empty body; the casts repeat the check because a
        // var property cannot be smart-cast.
        if (mCustomParamObject is LoginRequestModel) {
            jsonObject.put("username", (mCustomParamObject as LoginRequestModel).username)
            jsonObject.put("password", (mCustomParamObject as LoginRequestModel).password)
        }
        return jsonObject
    }

    private fun saveLocalCodesInLiveData(loginResponseModel: LoginResponseModel) {
        // Takes localeCodes from the first userProperties entry; a null or empty list stores null,
        // replacing any earlier codes.
        LiveDataHolder.getInstance().mLocaleCodes =
            loginResponseModel.userProperties?.getOrNull(0)?.localeCodes
    }

    private fun processError(it: VolleyError) {
    }

    fun deleteAndInsertLeases(
        leaseData: ArrayList<LeaseEntity>,
        mutableCallBackOfDatabaseOperation: MutableLiveData<Any>
    ) {
        // A new DatabaseRepository is made per call, and completion goes to the caller's LiveData
        // rather than mutableResponse, so this works after the one-argument constructor.
        DatabaseRepository(mContext).deleteAndInsertLeases(
            leaseData,
            mutableCallBackOfDatabaseOperation
        )
    }

    fun deleteAndInsertProperties(
        propertyList: ArrayList<PropertyEntity>,
        mutableCallBackOfDatabaseOperation: MutableLiveData<Any>
    ) {
        DatabaseRepository(mContext).deleteAndInsertProperties(
            propertyList,
            mutableCallBackOfDatabaseOperation
        )
    }
}
