package com.bratelor.core.restclient.model.app.endpoint.template

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.app.endpoint.AppType
import com.bratelor.core.restclient.model.app.endpoint.IconImage
import java.io.Serializable

/**
 * OVERVIEW: A [TemplateEndpointAppRequest] contains
 * information necessary for populating requests for SmartApps of
 * endpoint type [AppType].API, such as for creation or updating.
 *
 * * Abstraction Function:
 *       AF([AppType]) -> [AppTypeData]
 *       AF(classifications) -> classifications
 *       AF(displayName) -> displayName
 *       AF(description) -> description
 *       AF(singleInstance) -> singleInstance
 *       AF(iconImage) -> iconImage
 *       Additionally, subclasses implement:
 *       AF(appName) -> appName
 *       AF(oauth) -> oauth
 *
 * * Representation Invariant:
 * * [appTypeData] must not be unknown
  */
sealed class TemplateEndpointAppRequest(
	@Transient val appTypeData: AppTypeData,
	@field:SerializedName("classifications") val classifications: List<Classification>,
	@field:SerializedName("displayName") val displayName: String,
	@field:SerializedName("description") val description: String,
	@field:SerializedName("singleInstance") val singleInstance: Boolean?,
	@field:SerializedName("iconImage") val iconImage: IconImage?
) : Serializable {

	@SerializedName("appType")
	val appType: AppType =
			appTypeData.appType

	/**
	 * Only one of lambdaSmartApp and webhookSmartApp is non-null, and Gson drops null fields by
	 * default, so the body holds only the matching block.
	 */
	@SerializedName("lambdaSmartApp")
	val lambdaAppTypeData: AppTypeData.Lambda? =
			appTypeData as? AppTypeData.Lambda

	@SerializedName("webhookSmartApp")
	val webhookAppTypData: AppTypeData.WebHook? =
			appTypeData as? AppTypeData.WebHook

	/**
	 * Initializers run in declaration order, so the three fields above are already set when this
	 * runs; an Unknown type throws IllegalStateException, so no Create or Update can exist with
	 * it.
	 */
	init {
		check(appTypeData !is AppTypeData.Unknown) {
			"AppType cannot be unknown when creating or updating an API app."
		}
	}

	/**
	 * OVERVIEW: A [TemplateEndpointAppRequest.Create] contains
	 * information necessary for populating requests for creating
	 * SmartApps of endpoint type [AppType].API.
	 *
	 * * Abstraction Function:
	 *       AF([AppType]) -> [AppTypeData]
	 *       AF(classifications) -> classifications
	 *       AF(displayName) -> displayName
	 *       AF(description) -> description
	 *       AF(singleInstance) -> singleInstance
	 *       AF(iconImage) -> iconImage
	 *       AF(appName) -> appName
	 *       AF(oauth) -> oauth
	 *
	 * * Representation Invariant:
	 * * [appTypeData] must not be unknown
	 */
	class Create(
			appTypeData: AppTypeData,
			classifications: List<Classification>,
			displayName: String,
			description: String,
			singleInstance: Boolean? = null,
			iconImage: IconImage? = null,
			@field:SerializedName("appName") val appName: String,
			@field:SerializedName("oauth") val oauth: Oauth? = null
	) : TemplateEndpointAppRequest(
			appTypeData,
			classifications,
			displayName,
			description,
			singleInstance,
			iconImage
	) {
		/**
		 * A fixed serialVersionUID keeps serialized Create instances readable across builds; it
		 * must change when its fields change incompatibly.
		 */
		companion object {
			private const val serialVersionUID = 1L
		}
	}

	/**
	 * OVERVIEW: A [TemplateEndpointAppRequest.Update] contains
	 * information necessary for populating requests for updating
	 * SmartApps of endpoint type [AppType].API.
	 *
	 * * Abstraction Function:
	 *       AF([AppType]) -> [AppTypeData]
	 *       AF(classifications) -> classifications
	 *       AF(displayName) -> displayName
	 *       AF(description) -> description
	 *       AF(singleInstance) -> singleInstance
	 *       AF(iconImage) -> iconImage
	 *
	 * * Representation Invariant:
	 * * [appTypeData] must not be unknown
	 */
	class Update(
			appTypeData: AppTypeData,
			classifications: List<Classification>,
			displayName: String,
			description: String,
			singleInstance: Boolean? = null,
			iconImage: IconImage? = null
	) : TemplateEndpointAppRequest(
			appTypeData,
			classifications,
			displayName,
			description,
			singleInstance,
			iconImage
	) {
		/**
		 * Update declares its own serialVersionUID, since Java serialization checks each class
		 * separately.
		 */
		companion object {
			private const val serialVersionUID = 1L
		}
	}

	companion object {
		private const val serialVersionUID = 1L
	}
}
