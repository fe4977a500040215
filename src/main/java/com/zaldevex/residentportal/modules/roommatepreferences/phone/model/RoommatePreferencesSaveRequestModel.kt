/*
 * Save request carrying all roommate interests as one string, which defaults to empty.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoommatePreferencesSaveRequestModel(

    @SerializedName("applicant_roommate_interests")
    var applicantRoommateInterests: String? = ""
) : Serializable
