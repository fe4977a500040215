/*
 * Gson-mapped coverage entry that combines carrier limit tables, endorsements and two string
 * settings; the nested models stay null when their keys are absent.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoverageProductItemsModel {
    @Expose
    @SerializedName("carrierLimits")
    var carrierLimitsModel: CarrierLimitsModel? = null

    @Expose
    @SerializedName("endorsements")
    var endorsementsModel: EndorsementsItemsModel? = null

    /**
     * Held as a string rather than a Boolean, so callers must interpret its text themselves.
     */
    @Expose
    @SerializedName("isAllowLiabilityOnly")
    var isAllowLiabilityOnly: String? = ""

    @Expose
    @SerializedName("enhancementEndorsementId")
    var enhancementEndorsementId: String? = ""
}
