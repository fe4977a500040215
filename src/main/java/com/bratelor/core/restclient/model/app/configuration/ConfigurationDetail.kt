package com.bratelor.core.restclient.model.app.configuration

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil
import org.joda.time.DateTime
import java.io.Serializable

/**
 * Represents a configuration for an installed app
 * @property installedAppId the installedAppId
 * @property configurationId the configurationId
 * @property configurationStatus the status of the configuration
 * @property createdDate the date of creation
 * @property lastUpdatedDate the date of update
 * @property _config the key-value pair configurations associated with this configurationId
 */
data class ConfigurationDetail internal constructor(
    @SerializedName("installedAppId") val installedAppId: String,
    @SerializedName("configurationId") val configurationId: String,
    @SerializedName("configurationStatus") val configurationStatus: ConfigurationStatus,
    @SerializedName("createdDate") val createdDate: DateTime,
    @SerializedName("lastUpdatedDate") val lastUpdatedDate: DateTime,
    @SerializedName("config") private val _config: Map<String, List<Config>>
) : Serializable {

    /**
     * Returns the key-value parameter configurations for the configurationId
     */
    fun getConfig(): Map<String, List<Config>> = MapUtil.toImmutableMap(_config)

    companion object {
        // Java serialization checks this ID against the stream. Changing it makes
        // ConfigurationDetail instances serialized earlier fail to deserialize with
        // InvalidClassException.
        private const val serialVersionUID = 1L
    }
}
