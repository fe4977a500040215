/*
 * Fetches the company link list with an empty JSON body while the device is online and stores the
 * parsed model in the shared LiveDataHolder. Every callback path that finds the device online
 * starts GetCustomerProfileRepository with the same LiveData and sync flag, so the next request in
 * the chain runs even when this one fails. When the device is offline at request time, or when a
 * JSON success arrives, preference data is cleared and LoginActivity is restarted in a fresh task,
 * carrying a NetworkErrorModel with code 708.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.login.model.companyLinks.CompanyLinksResponseModel
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.wallet.GetCustomerProfileRepository
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

/**
 * cAction is passed to HttpVolleyRequest as the request method string. cMutableResponse and
 * cIsSyncApiFlow are never read here; they are forwarded unchanged to
 * GetCustomerProfileRepository.
 */
class CompanyLinksRepository(private val cContext: Context, private val cAction: String, private val cMutableResponse: MutableLiveData<Any>? = null, private val cIsSyncApiFlow: Boolean = false) : BaseRepository() {

    fun requestApi(){
        // When offline, no request is sent at all, and the user is sent straight to the login
        // screen with the 708 error.
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getCompanyLinkListApi())
        } else {
            val errorMessage = cContext.resources.getString(R.string.unableToConnectToServer)
            val networkErrorModel = NetworkErrorModel("", 708, errorMessage)
            navigateToLoginFragmentToShowError(networkErrorModel)
        }
    }

    private val networkResponseListener = object : NetworkResponseListener {
        // The error model is discarded. When the device is offline, nothing happens: there is no
        // navigation and no profile request.
        override fun onError(networkErrorMode: NetworkErrorModel) {
            if (ConnectivityManager.isNetworkAvailable(cContext))
            {
                GetCustomerProfileRepository(cContext, "get", cMutableResponse,cIsSyncApiFlow).requestApi()
            }
        }

        override fun onSuccess(it: Any) {
            // A payload that is not a JSONObject is ignored entirely, so neither the profile
            // request nor parsing takes place.
            if(it is JSONObject){
                if (ConnectivityManager.isNetworkAvailable(cContext))
                {
                    GetCustomerProfileRepository(cContext, "get", cMutableResponse,cIsSyncApiFlow).requestApi()
                    printLogd("API Response for company links -> $it")
                }else{
                    val errorMessage = cContext.resources.getString(R.string.unableToConnectToServer)
                    val networkErrorModel =
                        NetworkErrorModel("", 708, errorMessage)
                    navigateToLoginFragmentToShowError(networkErrorModel)
                }
                // Parsing runs after either branch, so the links are stored even when the offline
                // branch has already restarted login. The store also happens after the profile
                // request was queued.
                parseResponse(it)
            }
        }

        // An empty 200 body leaves mCompanyLinks unchanged but still continues the chain when
        // online.
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            if (ConnectivityManager.isNetworkAvailable(cContext))
            {
                GetCustomerProfileRepository(cContext, "get", cMutableResponse,cIsSyncApiFlow).requestApi()
            }
        }
    }


    /**
     * The endpoint takes no parameters, so the request body is an empty object.
     */
    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {

        try {
          val gsonObject = GsonBuilder().create()
          // Gson maps the JSON onto CompanyLinksResponseModel. A mismatched shape throws
          // JsonSyntaxException, which is caught below, and the previously held mCompanyLinks is
          // kept.
          val companyLinksResponseModel = gsonObject.fromJson(jsonObjectResponse.toString(), CompanyLinksResponseModel::class.java)
            LiveDataHolder.getInstance().mCompanyLinks = companyLinksResponseModel

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }
    private fun navigateToLoginFragmentToShowError(networkErrorModel: NetworkErrorModel) {
        // Preference data is cleared through PreferenceHelper before LoginActivity is started.
        PreferenceHelper.clearDataAlongWithWithLeaseIdIfSyncApiFailed()
        val intent = Intent(cContext, LoginActivity::class.java)
        intent.putExtra("network_error", networkErrorModel as Serializable)
        // NEW_TASK allows starting from a Context that may not be an Activity. CLEAR_TASK removes
        // the existing back stack, so only the login screen remains.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        cContext.startActivity(intent)
    }
}
