/*
 * Turns raw network replies into model objects with Gson and reports the outcome through a
 * MutableLiveData. Object replies go through jsonObjectParsing and array replies go through
 * jsonArrayParsing. Each public wrapper either posts the result or returns it. On any failure the
 * helper has already posted a NetworkErrorModel with code 707 and returns an empty string as a
 * sentinel. The class also holds shared helpers for sending the user to login after a failure and
 * for merging refreshed payment accounts into a parsed list.
 */
package com.zaldevex.residentportal.repositories.baserepository

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLogi
import com.zaldevex.residentportal.modules.clubs.model.Clubs
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.clubs.CustomDeserializer.ClubsDeserializer
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.io.Serializable
import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class BaseRepository {

    /*
     Parsing Error
     Posts a generic "unable to connect" error model when Gson fails to parse the response.
    */
    fun throwErrorIncaseExceptionOccurredDuringParsingWithGson(context: Context, mutableResponse: MutableLiveData<in Any>, qualifiedName: String?) {
        // The message text goes in the first argument here, while getGenericErrorModel puts it in
        // the third.
        val mNetworkErrorModel = NetworkErrorModel(context.getString(R.string.unableToConnectToServer), 707, "")
        printLogi(this, "Parsing Error occur in $qualifiedName")
        // postValue hands the value to the main thread, so this works from a background network
        // callback; if several values are posted before delivery, observers see only the last.
        mutableResponse.postValue(mNetworkErrorModel)
    }

    /*
    Parses the json object response and posts the result to the mutable response
    */
    fun parseResponseOfJsonObjectAndSendDataBackToView(modelClass: Any, repositoryName: String, jsonResponse: Any, context: Context, mutableResponse: MutableLiveData<in Any>) {
        val mObjectFromParsing = jsonObjectParsing(modelClass, repositoryName, jsonResponse, context, mutableResponse)
        // On a parse failure the error model has already been posted, so the empty string
        // returned by jsonObjectParsing is not posted after it.
        if (mObjectFromParsing != "") mutableResponse.postValue(mObjectFromParsing)
    }

    /*
    Parses the json object response and returns the parsed object to the caller
    */
    fun parseResponseOfJsonObject(modelClass: Any, repositoryName: String, jsonResponse: Any, context: Context, mutableResponse: MutableLiveData<in Any>): Any {
        // Unlike the posting variant, a success is only returned. A failure still posts the error
        // model to mutableResponse and returns an empty string, so callers must check for it
        // before casting.
        return jsonObjectParsing(modelClass, repositoryName, jsonResponse, context, mutableResponse)
    }

    /**
     * Array counterpart of the posting object parser: it posts the parsed list unless parsing
     * failed and the error was already posted.
     */
    fun parseResponseOfJsonArrayAndSendDataBackToView(listOfModel: Type, repositoryName: String, jsonResponse: Any, context: Context, mutableResponse: MutableLiveData<in Any>) {
        val mObjectFromParsing = jsonArrayParsing(listOfModel, repositoryName, jsonResponse, context, mutableResponse)
        if (mObjectFromParsing != "") mutableResponse.postValue(mObjectFromParsing)
    }

    fun parseResponseOfJsonArray(listOfModel: Type, repositoryName: String, jsonResponse: Any, context: Context, mutableResponse: MutableLiveData<in Any>): Any {
        return jsonArrayParsing(listOfModel, repositoryName, jsonResponse, context, mutableResponse)
    }

    /*
    Parses with a Gson instance that has the custom Clubs deserializer registered
    */
    private fun jsonObjectParsing(modelClass: Any, repositoryName: String, jsonResponse: Any, context: Context, mutableResponse: MutableLiveData<in Any>): Any {
        try {
            // A reply that is not a JSONObject, such as a JSONArray, is treated as a parse
            // failure.
            return if (jsonResponse is JSONObject) {
                val gson = GsonBuilder()
                        .registerTypeAdapter(Clubs::class.java, ClubsDeserializer())
                        .create()
                // modelClass must be a Class, or this cast throws and the generic catch turns it
                // into the error post. Clubs values anywhere in the model are built by
                // ClubsDeserializer.
                gson.fromJson(jsonResponse.toString(), modelClass as Class<*>)
            } else {
                throwErrorIncaseExceptionOccurredDuringParsingWithGson(context, mutableResponse, repositoryName)
                ""
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(context, mutableResponse, repositoryName)
        } catch (e: Exception) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(context, mutableResponse, repositoryName)
        }
        return ""
    }

    private fun jsonArrayParsing(listOfModel: Type, repositoryName: String, jsonResponse: Any, context: Context, mutableResponse: MutableLiveData<in Any>): Any {
        try {
            return if (jsonResponse is JSONArray) {
                // No Clubs deserializer is registered here, so Clubs inside array replies use
                // Gson's default reflective mapping.
                val gson = GsonBuilder().create()
                // listOfModel is a Type rather than a Class, so a generic list such as List<Model>
                // keeps its element type.
                gson.fromJson<Any>(jsonResponse.toString(), listOfModel)
            } else {
                throwErrorIncaseExceptionOccurredDuringParsingWithGson(context, mutableResponse, repositoryName)
                ""
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(context, mutableResponse, repositoryName)
        } catch (e: Exception) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(context, mutableResponse, repositoryName)
        }
        return ""
    }

    /**
     * Calls PreferenceHelper's clearing routine, then restarts at LoginActivity with the error
     * attached under "network_error". A null error is replaced by the generic 707 model.
     */
    fun navigateToLoginFragmentToShowError(networkErrorModel: NetworkErrorModel?, cContext: Context) {
        PreferenceHelper.clearDataAlongWithWithLeaseIdIfSyncApiFailed()
        val mIntent = Intent(cContext, LoginActivity::class.java)
        if (networkErrorModel == null) {
            mIntent.putExtra("network_error", NetworkErrorModel(cContext.getString(R.string.unableToConnectToServer), 707, "") as Serializable)
        } else {
            // The cast requires NetworkErrorModel to implement Serializable; otherwise it throws
            // ClassCastException.
            mIntent.putExtra("network_error", networkErrorModel as Serializable)
        }
        // CLEAR_TASK with NEW_TASK removes the task's existing activities so back cannot return
        // past login; NEW_TASK also lets a non-Activity context start it.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        cContext.startActivity(mIntent)

    }

    fun getGenericErrorModel(context: Context): NetworkErrorModel {
        printLogd(this, "-----> Returning generic error model in case we might have received html code in response / something went wrong / we ger wrong response format <----")
        return NetworkErrorModel("", 707, context.resources.getString(R.string.unableToConnectToServer))
    }

    /**
     * Each item whose idValue matches a refreshed account is replaced by it.copy(account), and the
     * others are kept. For example, take items with ids [1, 2] and accounts [2a, 2b], both with id
     * 2. Item 1 stays as it is, and item 2 is copied from 2b, because findLast picks the later
     * match. A null list gives an empty list, and a missing refresh response leaves every item
     * unchanged.
     */
    fun updateWithRefreshedList(
        parseList: List<PaymentMethodResponseModel>?
    ): List<PaymentMethodResponseModel> {
        val accounts = LiveDataHolder.getInstance().mPaymentAccountsRefreshResponse?.paymentAccounts ?: emptyList()
        println(accounts.size)
        return parseList?.map {
            val method = accounts.findLast { item ->
                item.idValue == it.idValue
            }
            if (method != null) {
                it.copy(method)
            } else {
                it
            }
        } ?: emptyList()
    }
}
