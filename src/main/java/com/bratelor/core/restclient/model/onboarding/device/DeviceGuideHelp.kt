/*
 * Holds one troubleshooting entry that Gson parses from JSON: an id, a title, description blocks
 * and error codes. Its lists stay private and are read only through getters that pass them to
 * ListUtil.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class DeviceGuideHelp(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("descriptions") private val _descriptions: List<DeviceGuideDescription>? = null,
        @SerializedName("errorCodes") private val _errorCodes: List<String>? = null

) : Serializable {

    /**
     * This is computed on every read, so each access calls ListUtil again on the stored list and
     * caches nothing.
     */
    val descriptions: List<DeviceGuideDescription>? get() = ListUtil.toImmutableList(_descriptions)

    val errorCodes: List<String>? get() = ListUtil.toImmutableList(_errorCodes)

    companion object {

        // Kept fixed for Java serialization, because changing it makes instances serialized
        // earlier fail to deserialize.
        private const val serialVersionUID = 1L
    }
}
