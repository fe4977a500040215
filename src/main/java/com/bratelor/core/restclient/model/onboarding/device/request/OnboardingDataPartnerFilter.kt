/*
 * Lists partner filter values with their Gson names; ANY is read and written as "PUBLIC".
 */
package com.bratelor.core.restclient.model.onboarding.device.request

import com.google.gson.annotations.SerializedName

@Suppress("unused")
enum class OnboardingDataPartnerFilter {
    @SerializedName("PUBLIC")
    ANY,

    @SerializedName("AMX")
    AMX,

    @SerializedName("VODAFONE")
    VODAFONE
}
