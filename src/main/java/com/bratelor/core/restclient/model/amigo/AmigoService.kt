package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

/** A model of the user's subscription to the given service */
data class AmigoService(
    /** Current status of the subscription */
    @field:SerializedName("status")
    val status: Status,

    /** Name of a service, if provided */
    @field:SerializedName("name")
    val name: String? = null,

    /** A flag to indicate if the service is sharable by the HUB devices */
    @field:SerializedName("sharable")
    val isSharable: Boolean? = null,

    /** Max number of cameras that the service supports */
    @field:SerializedName("maxNumCamera")
    val maxNumberCameras: Int? = null,

    /** Total storage size of the service, if provided. */
    @field:SerializedName("maxStorageMB")
    val maxStorageMB: Int? = null,

    /** Retension days of the video data, if provided */
    @field:SerializedName("maxRetentionDays")
    val maxRetentionDays: Int? = null,

    /** The maximum recording time per clip allowed by the service */
    @field:SerializedName("maxRecodingSeconds")
    val maxRecodingSeconds: Int? = null,

    /** The service number that will appear on the owner's bill */
    @field:SerializedName("serviceNumber")
    val serviceNumber: String? = null,

    /** The URL to launch an App, web-page for the user to look for more information on a service. */
    @field:SerializedName("additionalServiceInfoUrl")
    val additionalServiceInfoUrl: String? = null,

    /** The support or help URL for customers having trouble with a service. */
    @field:SerializedName("assistanceUrl")
    val assistanceUrl: String? = null,

    /** Provider-generated short name for the subscribed service to be shown to the end-users */
    @field:SerializedName("nameToShow")
    val nameToShow: String? = null
) : Serializable {
    /**
     * An enum that can convert status of the subscription from string format to
     * an Enum.
     */
    @Enumerable(defaultName = "unknown")
    enum class Status {
        /** A value that indicates the given subscription is active & the service is fully functional */
        @SerializedName("ACTIVE") ACTIVE,

        /** A value that indicates the given subscription is inactive; for example, the user's payment has lapsed */
        @SerializedName("INACTIVE") INACTIVE,

        /** A value that indicates the given subscription has been disabled by provider, by the user or automatically */
        @SerializedName("DISABLED") DISABLED,

        /** A value that indicates the given subscription is possible but configuration data is missing for remote access */
        @SerializedName("MISSING_CONFIG") MISSING_CONFIG,

        /** The value is not present in the provided List of possible Status and it returns 'unknown' to confirm with backward compatibility */
        UNKNOWN
    }

    /**
     * Fixed at 1 so that adding another nullable property stays compatible. Older serialized
     * streams lack that field, so it reads back as null, not as its Kotlin default. Status
     * constants are serialized by name, so adding one keeps older data readable, but renaming one
     * breaks it.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
