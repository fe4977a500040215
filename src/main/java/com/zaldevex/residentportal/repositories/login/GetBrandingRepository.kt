/*
 * Fetches branding colours, turns them into "#"-prefixed strings and saves them as the app theme
 * through PreferenceHelper. After saving, it either posts "Success" to the caller's LiveData in
 * the sync flow or opens DashBoardActivity as a new task. Errors and empty 200 responses go to
 * navigateToLoginFragmentToShowError with the context, and the empty-body case passes a null error
 * model.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.BrandingResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.PreferenceHelper
import org.json.JSONException
import org.json.JSONObject

class GetBrandingRepository(
    private val cContext: Context,
    private val cAction: String,
    private val cMutableResponse: MutableLiveData<Any>? = null,
    private val cIsSyncApiFlow: Boolean = false
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getBrandingApi())
    }

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            navigateToLoginFragmentToShowError(networkErrorMode,cContext)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                // Parsing runs first, so the theme is already saved when the dashboard or the
                // LiveData observer runs.
                parseResponse(it)
                // Both a non-null LiveData and the sync flag are required. If a LiveData is given
                // without the flag, the dashboard is still launched and nothing is posted.
                if (cMutableResponse!=null && cIsSyncApiFlow){
                    cMutableResponse.postValue("Success")
                }
                else{
                    val dashboardIntent = Intent(cContext, DashBoardActivity::class.java)
                    // NEW_TASK allows launching from a non-Activity Context, and CLEAR_TASK leaves
                    // the dashboard as the only screen in the task.
                    dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    cContext.startActivity(dashboardIntent)
                }
            }
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            navigateToLoginFragmentToShowError(null,cContext)
        }
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            val brandingResponseModel = gson.fromJson(jsonObjectResponse.toString(), BrandingResponseModel::class.java)
            // A null colour becomes an empty string. A value such as "D03248" becomes "#D03248",
            // while any value already containing "#" anywhere is kept unchanged.
            var tempPrimary = "${brandingResponseModel.primary ?: ""}"
            if(tempPrimary.isNotBlank() && !tempPrimary.contains("#")){
                tempPrimary = "#$tempPrimary"
            }

            var tempSecondary = "${brandingResponseModel.secondary ?: ""}"
            if(tempSecondary.isNotBlank() && !tempSecondary.contains("#")){
                tempSecondary = "#$tempSecondary"
            }
            printLoge("Primary color is -> $tempPrimary Secondary color is -> $tempSecondary")

            // Both colours must be non-blank. If either is missing, the fixed default pair is
            // stored instead, so a server colour is never mixed with a default one.
            if(tempPrimary.isNotBlank() && tempSecondary.isNotBlank()){
                PreferenceHelper.setBrandingTheme(tempPrimary, tempSecondary)
            }else{
                PreferenceHelper.setBrandingTheme("#D03248", "#641083")
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
