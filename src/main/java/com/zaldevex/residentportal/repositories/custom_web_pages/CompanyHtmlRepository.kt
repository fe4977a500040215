/*
 * Fetches the company page for one document id and posts the outcome to the shared
 * cMutableResponse. Observers can receive 200 for a success with no body, the NetworkErrorModel on
 * failure, or a plain URL string when this document's entry is marked as a PDF. Any other
 * successful response is parsed with Gson into a GetCompanyHtmlResponse. requestApi must store the
 * id before the response arrives, because getPdfUrl looks up the response entry under mDocumentId.
 */
package com.zaldevex.residentportal.repositories.custom_web_pages

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.GetCompanyHtmlResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class CompanyHtmlRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Key that getPdfUrl looks for in the response; each requestApi call replaces it, so a
     * response is matched against the id of the most recent call.
     */
    var mDocumentId = ""

    fun requestApi(documentId: String?) {
        // Kotlin turns a null id into the text "null", both here and in the URL built below.
        mDocumentId = documentId.toString()
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getCompanyHtmlApi(documentId.toString())
        )
    }

    private fun buildRequest(): JSONObject? {
        // The request carries an empty JSON object as its body.
        return JSONObject()
    }

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            processResponse(it)
        }
    }

    private fun processResponse(jsonResponse: Any?) {
        try {
            // Example: with mDocumentId "42" and a response {"42": {"field_type": "pdf",
            // "document_url": "u"}}, the string "u" is posted; getPdfUrl runs twice on the same
            // response.
            if (isValidString(getPdfUrl(jsonResponse))) {
                cMutableResponse.postValue(getPdfUrl(jsonResponse))
            } else {
                val gsonBuilder = GsonBuilder()
                val gson = gsonBuilder.create()

                // Fallback for non-PDF entries: the whole response is reparsed from its text form.
                val userModel =
                    gson.fromJson(
                        jsonResponse.toString(),
                        GetCompanyHtmlResponse::class.java
                    )

                cMutableResponse.postValue(userModel)
            }

        } catch (e: JSONException) {
            printLoge(this, e.localizedMessage)
            // Both kinds of parse exception are handed to the same BaseRepository helper, with the
            // LiveData and this class name.
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(
                cContext,
                cMutableResponse,
                javaClass.simpleName
            )
        } catch (e: JsonParseException) {
            printLoge(this, e.localizedMessage)
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(
                cContext,
                cMutableResponse,
                javaClass.simpleName
            )
        }
    }

    // Returns the document URL when the entry for the current document is a PDF, otherwise null
    private fun getPdfUrl(jsonResponse: Any?): String? {
        try {
            // A response that is not a JSONObject, or that has no entry for this id, yields null
            // and sends processResponse to the Gson branch; any exception is swallowed with the
            // same result.
            if (jsonResponse is JSONObject && jsonResponse.has(mDocumentId)) {
                val lResponse = jsonResponse.getJSONObject(mDocumentId)
                return if (lResponse.has("field_type") && lResponse.getString("field_type") == "pdf")
                    lResponse.getString("document_url")
                else
                    null
            }
        } catch (e: Exception) {
        }
        return null
    }
}
