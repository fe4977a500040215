package com.bratelor.core.restclient.model.app.endpoint.template

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.app.endpoint.AppType
import com.bratelor.core.restclient.model.app.endpoint.IconImage
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.restclient.model.owner.Owner
import com.bratelor.core.util.ListUtil
import java.io.Serializable
import org.joda.time.DateTime

/**
 * A model to hold data for a template app.
 *
 * @param appName The name used to identify this app
 * @param templateAppId The template app id
 * @param appType The app type
 * @param displayName Used to display this app on the client
 * @param description A description of the app
 * @param _iconImage Detailed info about the icon associated with this app
 * @param owner Information about the owner of this app
 * @param _lambdaData If this app is of type lambda, the [AppTypeData.Lambda] data associated with it
 * @param _webhookData If this app is of type webhook, the [AppTypeData.WebHook] data associated with it
 * @param _classifications A list of [Classification] for this app
 * @param createdDate When the app was originally created
 * @param lastUpdatedDate The date the app was last updated
 */
data class TemplateEndpointApp(
        @SerializedName("appName")
        val appName: String,
        @SerializedName("appId")
        val templateAppId: String,
        @SerializedName("appType")
        private val appType: AppType,
        @SerializedName("classifications")
        private val _classifications: List<Classification>,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("singleInstance")
        val isSingleton: Boolean? = null,
        @SerializedName("iconImage")
        private val _iconImage: IconImage? = null,
        @SerializedName("installMetadata")
        private val _installMetadata: JsonElementWrapper? = null,
        @SerializedName("owner")
        val owner: Owner? = null,
        @SerializedName("lambdaSmartApp")
        private val _lambdaData: AppTypeData.Lambda? = null,
        @SerializedName("webhookSmartApp")
        private val _webhookData: AppTypeData.WebHook? = null,
        @SerializedName("createdDate")
        val createdDate: DateTime,
        @SerializedName("lastUpdatedDate")
        val lastUpdatedDate: DateTime
) : Serializable {

    //-- Static --//

    companion object {
        /**
         * A fixed id keeps stored instances readable after compatible field changes.
         */
        private const val serialVersionUID: Long = 1
    }

    //-- Instance Methods --//

    val appTypeData: AppTypeData get() = when (appType) {
        // The enum `when` has no else branch, so adding an AppType value will not compile until a
        // branch is added here.
        AppType.API -> AppTypeData.Api
        // If appType is LAMBDA, lambdaSmartApp must be present; otherwise !! throws
        // NullPointerException when this property is read.
        AppType.LAMBDA -> _lambdaData!!
        // If appType is WEBHOOK, webhookSmartApp must be present; otherwise !! throws
        // NullPointerException.
        AppType.WEBHOOK -> _webhookData!!
        AppType.UNKNOWN -> AppTypeData.Unknown
    }

    /**
     * Exposes the private list only through ListUtil.toImmutableList.
     */
    val classifications: List<Classification> get() = ListUtil.toImmutableList(_classifications)

    /**
     * Null when the payload has no iconImage.
     */
    val iconUrl: String? get() = _iconImage?.url

    /**
     * Null when installMetadata is absent; otherwise unwraps the raw Gson JsonElement.
     */
    val installMetadata: JsonElement? get() = _installMetadata?.jsonElement
}
