package com.bratelor.core.restclient.model.app.endpoint.template

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A model to hold OAuth data for a new or updated template app.
 *
 * @param clientName The name of the client
 * @param scope The client scope required
 * @param redirectUris URI to redirect to after auth
 */
data class Oauth(
        @SerializedName("clientName")
        val clientName: String,
        @SerializedName("scope")
        val scope: List<String>,
        @SerializedName("redirectUris")
        val redirectUris: List<String>? = null
) : Serializable {

    //-- Static --//

    companion object {
        /**
         * Kept fixed so serialized instances survive compatible field changes instead of using a
         * JVM-derived id.
         */
        private const val serialVersionUID: Long = 1
    }
}
