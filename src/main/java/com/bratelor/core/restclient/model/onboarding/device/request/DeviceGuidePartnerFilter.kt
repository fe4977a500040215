/*
 * Partner filter for guide requests; ANY is sent as PUBLIC, and the others by their own names.
 */
package com.bratelor.core.restclient.model.onboarding.device.request

import com.google.gson.annotations.SerializedName

enum class DeviceGuidePartnerFilter {

    @SerializedName("PUBLIC") ANY,
    @SerializedName("AMX") AMX,
    @SerializedName("VODAFONE") VODAFONE

}
