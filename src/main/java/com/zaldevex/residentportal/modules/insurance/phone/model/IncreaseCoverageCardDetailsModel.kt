/*
 * Holds the flag, the amount text and the link for a coverage-increase card.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IncreaseCoverageCardDetailsModel {
    @SerializedName("show_update_coverage_card")
    @Expose
    var showUpdateCoverageCard: Boolean? = false

    @SerializedName("personal_content")
    @Expose
    var personalContent: String? = null


    @SerializedName("redirection_link")
    @Expose
    var redirectionLink: String? = null


    /**
     * Returns null both when personalContent is missing and when it isn't a number: "1500.50"
     * gives 1500.5, while "1,500" gives null.
     */
    fun getPersonalContentDouble(): Double?
    {
        return personalContent?.toDoubleOrNull()
    }

}
