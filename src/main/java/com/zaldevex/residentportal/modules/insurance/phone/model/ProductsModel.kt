/*
 * Holds one product's endorsement data read by Gson. Setters are private and endorsements is a
 * val, so outside code can only read it.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class ProductsModel {
    /**
     * Gson writes fields reflectively, so the private setters do not stop parsing from filling
     * these.
     */
    @Expose
    @SerializedName("enhancementEndorsementId")
    var enhancementEndorsementId: String? = null
        private set

    @Expose
    @SerializedName("carrierLimits")
    var carrierLimits: CarrierLimitsModel? = null
        private set

    /**
     * Kept as a raw String rather than a Boolean, with no accessor that converts it.
     */
    @Expose
    @SerializedName("isAllowLiabilityOnly")
    var isAllowLiabilityOnly: String? = null
        private set

    /**
     * Declared as a non-null val, yet Gson's reflective write can still store null here from a
     * JSON null. The accessor below applies orEmpty, which returns an empty list in that case.
     */
    @Expose
    @SerializedName("endorsements")
    val endorsements: List<EndorsementsItemsModel> = listOf()

    val endorsementsListValue: List<EndorsementsItemsModel>
        get() = endorsements.orEmpty()

    val enhancementEndorsementIdValue: String
        get() = enhancementEndorsementId.parseStringValue()
}
