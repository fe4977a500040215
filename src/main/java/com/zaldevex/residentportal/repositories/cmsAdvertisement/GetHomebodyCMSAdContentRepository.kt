/*
 * Fetches CMS advertisement content for one fixed collection and delivers it as a
 * CMSAdvertisementItems model through the caller's LiveData. requestApi sends a "get" call with an
 * empty JSON body to the URL that NetworkApis builds from collectionID. A response body goes
 * through processResponse, which maps it with Gson. An empty 200 posts 200, and a failure posts
 * the NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.cmsAdvertisement

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.payments.homebodyCMSAdvertisement.models.CMSAdvertisementItems
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

/**
 * Passed to NetworkApis to build the request URL; changing it points the request at a different
 * collection.
 */
private const val collectionID = "699535cd9bf20b64de5ff2db"

class GetHomebodyCMSAdContentRepository(
    private var cContext: Context,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            processResponse(jsonResponse)
        }
    }


    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            "get",
            networkResponseListener,
            NetworkApis.getHomebodyCMSAdContentUrl(collectionID)
        )
    }

    private fun buildRequest(): JSONObject {
        // The apply block adds nothing, so the request always carries an empty object.
        return JSONObject().apply {
        }
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            // A new Gson with default settings is built for each response, so field mapping
            // follows CMSAdvertisementItems' own declarations.
            val gson: Gson = GsonBuilder().create()
            val cmsAdvertisementItems =
                gson.fromJson(
                    jsonResponse.toString(),
                    CMSAdvertisementItems::class.java
                )
            mutableResponse.postValue(cmsAdvertisementItems)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
