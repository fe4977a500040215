package com.bratelor.core.restclient.model.app.configuration

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.io.Serializable

/**
 * Represents a summary of a configuration for an installedapp
 * A configurationId is used to identify a configuration
 * @property installedEndpointAppId the installedAppId
 * @property configurationId the configurationId
 * @property configurationStatus the status of the configuration
 * @property createdDate the date of creation
 * @property lastUpdatedDate the date of update
 */
data class ConfigurationSummary internal constructor(
    @SerializedName("installedAppId") val installedEndpointAppId: String,
    @SerializedName("configurationId") val configurationId: String,
    @SerializedName("configurationStatus") val configurationStatus: ConfigurationStatus,
    @SerializedName("createdDate") val createdDate: DateTime,
    @SerializedName("lastUpdatedDate") val lastUpdatedDate: DateTime
) : Serializable {

    /**
     * This ID is separate from ConfigurationDetail's. Changing it breaks reading
     * ConfigurationSummary instances serialized earlier. installedEndpointAppId still reads the
     * JSON key installedAppId.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
