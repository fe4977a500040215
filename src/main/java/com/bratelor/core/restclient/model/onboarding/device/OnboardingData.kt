/*
 * Holds one onboarding record read from JSON by Gson field names. It links the manufacturer and
 * setup ids with enum-typed authentication, protocol, logging and release settings, plus an update
 * time. The raw additional data map is nullable and private, so callers read it only through a
 * getter that passes it to MapUtil.toImmutableMap on each access.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil
import org.joda.time.DateTime
import java.io.Serializable

data class OnboardingData(

    @SerializedName("id")
    val onboardingDataId: String,

    @SerializedName("mnId")
    val manufacturerId: String,

    @SerializedName("setupId")
    val setupId: String,

    @SerializedName("authenticationType")
    val authenticationType: OnboardingAuthenticationType,

    @SerializedName("protocol")
    val protocol: OnboardingProtocol,

    @SerializedName("loggingType")
    val loggingType: OnboardingLoggingType,

    @SerializedName("updatedDate")
    val updatedDate: DateTime,

    @SerializedName("releaseStatus")
    val releaseStatus: OnboardingReleaseStatus,

    @SerializedName("additionalData")
    private val _additionalData: Map<String, String>?

) : Serializable {

    val additionalData: Map<String, String>
        get() = MapUtil.toImmutableMap(_additionalData)

    companion object {
        @Suppress("unused")
        private const val serialVersionUID = 1L
    }
}
