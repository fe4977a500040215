/*
 * Groups a device guide's error data: steps, troubleshooting guide IDs and error codes, all
 * optional lists.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class DeviceGuideErrorContent(
    @SerializedName("steps")
    private val _steps: List<DeviceGuideStep>? = null,
    @SerializedName("troubleshootingIds")
    private val _helpGuideIds: List<String>? = null,
    @SerializedName("errorCodes")
    private val _errorCodes: List<String>? = null
) : Serializable {

    /**
     * Each getter hands its private list to ListUtil.toImmutableList and returns that result,
     * which is typed nullable.
     */
    fun getErrorCodes(): List<String>? = ListUtil.toImmutableList(_errorCodes)

    fun getHelpGuideIds(): List<String>? = ListUtil.toImmutableList(_helpGuideIds)

    fun getSteps(): List<DeviceGuideStep>? = ListUtil.toImmutableList(_steps)

    companion object {
        private const val serialVersionUID = 1L
    }
}
