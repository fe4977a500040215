/*
 * Loads the document list with its settings and posts a DocumentsResponseModel to
 * cMutableResponse, or 200 for an empty success, or the NetworkErrorModel on failure.
 * processResponse first parses the whole response. It then rebuilds the documents field so that
 * each entry is a Document object, flattening entries that arrive as lists. Gson and JSON parse
 * failures both go to the shared BaseRepository error helper.
 */
package com.zaldevex.residentportal.repositories.documentrepository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.internal.LinkedTreeMap
import com.zaldevex.residentportal.modules.documets.phone.model.Document
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentsResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class DocumentListWithSettingsRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getDocumentListWithSettingsURL()
        )
    }

    /**
     * The request carries an empty JSON object as its body.
     */
    private fun buildRequest(): JSONObject? {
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
            val gsonBuilder = GsonBuilder()
            val gson = gsonBuilder.create()
            val userModel: DocumentsResponseModel = gson.fromJson(
                jsonResponse.toString(),
                DocumentsResponseModel::class.java
            )

            // Gson leaves the documents as raw maps or lists of maps; convert each into a Document
            val parsedDocuments = ArrayList<Document>()


            // If documents is null the loop is skipped and documents becomes an empty list.
            // Entries that are neither maps nor lists, such as a bare string, are dropped.
            userModel.documents?.forEach {

                if (it is LinkedTreeMap<*, *>) {
                    val element = gson.toJsonTree(it)
                    val parsedData = gson.fromJson(element, Document::class.java)
                    parsedDocuments.add(parsedData)
                } else if (it is ArrayList<*>) {
                    // Example: [{a}, [{b}, {c}]] yields three Documents in that order. Only one
                    // level is flattened, so a list nested inside a list fails to parse as a
                    // Document and raises a JsonParseException.
                    it.forEach { data ->
                        val element = gson.toJsonTree(data)
                        val parsedData = gson.fromJson(element, Document::class.java)
                        parsedDocuments.add(parsedData)
                    }
                }
            }

            // Observers then see only typed Documents instead of Gson's raw maps.
            userModel.documents = parsedDocuments  // setting new Documents

            cMutableResponse.postValue(userModel)

        } catch (e: JsonParseException) {
            e.printStackTrace()
            // Both exception kinds report through the same helper, with the LiveData and this
            // class name.
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(
                cContext,
                cMutableResponse,
                javaClass.simpleName
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(
                cContext,
                cMutableResponse,
                javaClass.simpleName
            )
        }
    }
}
