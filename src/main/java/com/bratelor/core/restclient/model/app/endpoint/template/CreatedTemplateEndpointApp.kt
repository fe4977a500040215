package com.bratelor.core.restclient.model.app.endpoint.template

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A model to hold a created endpoint [TemplateEndpointApp] and associated credentials used by the controller
 * to authenticate calls from the new app.
 *
 * @param templateEndpointApp Detailed information about the created app
 * @param oauthClientId Oauth client id for the [TemplateEndpointApp]
 * @param oauthClientSecret The corresponding oauth client secret
 */
data class CreatedTemplateEndpointApp (
        @SerializedName("app")
        val templateEndpointApp: TemplateEndpointApp,
        @SerializedName("oauthClientId")
        val oauthClientId: String,
        @SerializedName("oauthClientSecret")
        val oauthClientSecret: String
) : Serializable {

    //-- Static --//

    companion object {
        /**
         * A fixed id keeps earlier serialized instances readable after compatible changes;
         * otherwise the JVM derives one from the class shape.
         */
        private const val serialVersionUID: Long = 1
    }
}
