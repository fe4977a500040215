/*
 * Fetches product permissions with an empty JSON body, stores the parsed result in the shared
 * LiveDataHolder and tells ProductPermissionSetting to assign values. On a JSON success it also
 * starts a CompanyLinksRepository "get" request, passing on the same mutableResponse and
 * isSyncApiFlow so that request carries on the same flow. Every failure path (no connectivity, an
 * error callback, or a 200 reply without a body) goes through navigateToLoginFragmentToShowError.
 * That method calls PreferenceHelper and restarts LoginActivity with a NetworkErrorModel extra.
 * requestApi is the entry point, and the listener receives the callbacks from HttpVolleyRequest.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissions
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class ProductPermissionRepository constructor(private var cContext: Context, private val cAction: String, private
var mutableResponse: MutableLiveData<Any>? = null,
                                              private var isSyncApiFlow: Boolean = true) : BaseRepository()
{
    /**
     * Any success payload that is not a JSONObject is ignored, so nothing is parsed or chained for
     * it.
     */
    private var networkResponseListener : NetworkResponseListener = object : NetworkResponseListener
    {
        override fun onSuccess(it: Any)
        {
            if(it is JSONObject)
            {
                // Connectivity is checked again before the company links request is chained.
                if (ConnectivityManager.isNetworkAvailable(cContext))
                {
                    CompanyLinksRepository(cContext, "get",
                        mutableResponse, isSyncApiFlow).requestApi()
                    printLogd(this, "API Response for product permission -> $it")
                }
                else
                {
                    // Here the message is the third argument and the first is empty, while the
                    // default error built for a null model puts the message first.
                    val networkErrorModel = NetworkErrorModel("", 708,
                        cContext.resources.getString(R.string.unableToConnectToServer))
                    navigateToLoginFragmentToShowError(networkErrorModel)
                }

                // This runs after either branch, so permissions are stored even when the offline
                // branch has already started LoginActivity. The company links request is started
                // before this line updates LiveDataHolder.
                parseResponse(it)
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel)
        {
            navigateToLoginFragmentToShowError(networkErrorMode)
        }

        // A 200 reply with no body counts as a failure, and the null argument selects the default
        // error with code 707.
        override fun onSuccessWith200StatusCodeWithoutResponseBody()
        {
            navigateToLoginFragmentToShowError(null)
        }

    }

    fun requestApi()
    {
        // When offline, no request is sent and the user goes straight back to login with error
        // code 708.
        if (ConnectivityManager.isNetworkAvailable(cContext))
        {
            HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getProductPermissionApi())
        }
        else
        {
            val networkErrorModel = NetworkErrorModel("", 708,
                cContext.resources.getString(R.string.unableToConnectToServer))
            navigateToLoginFragmentToShowError(networkErrorModel)
        }
    }

    private fun buildRequest() : JSONObject
    {
        return JSONObject()
    }

    fun parseResponse(jsonObjectResponse: JSONObject)
    {
        try
        {
            val gson = GsonBuilder().create()

            // Gson maps the JSON fields onto ProductPermissions by name, so the response has to be
            // turned back into a string first.
            val productPermissions : ProductPermissions = gson.fromJson(jsonObjectResponse.toString(), ProductPermissions::class.java)

            LiveDataHolder.instance.mProductPermissions = productPermissions // Set the product permission data from API to livedata

            // The holder is set before assignValues is called. Keep that order when changing this
            // method.
            ProductPermissionSetting.instance.assignValues()

        }
        catch (exception: JSONException)
        {
            exception.printStackTrace()
        }
    }

    private fun navigateToLoginFragmentToShowError(networkErrorModel: NetworkErrorModel?)
    {
        // The PreferenceHelper call runs before LoginActivity is built and started.
        PreferenceHelper.clearDataAlongWithWithLeaseIdIfSyncApiFailed()

        // Pre api call failed
        val intent = Intent(cContext, LoginActivity::class.java)
        if (networkErrorModel == null)
        {
            val error = NetworkErrorModel(cContext.getString(R.string.unableToConnectToServer), 707, "")
            // The cast picks the Serializable overload of putExtra. LoginActivity reads the value
            // under the key "network_error".
            intent.putExtra("network_error",error as Serializable)
        } else
        {
            intent.putExtra("network_error",networkErrorModel as Serializable)
        }
        // NEW_TASK lets startActivity work when cContext is not an Activity, and CLEAR_TASK
        // removes the activities already in the task, so login becomes its root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        cContext.startActivity(intent)
    }
}
