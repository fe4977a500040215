/*
 * Holds one answer to a roommate interest; the toggle component fills it with one option id and an
 * empty written response.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.model

import com.google.gson.annotations.SerializedName

class RoommateInterestData(

    @SerializedName("roomate_interest_id")
    var roommateInterestId: Int? = null,

    @SerializedName("answered_option_ids")
    var answeredOptionIds: List<Int?>? = null,

    @SerializedName("written_response")
    var writtenResponse: String? = null
)
