/*
 * Holds one endorsement entry of an insurance offer as Gson reads it from JSON, with nested factor
 * rows in factorModels. Gson fills the nullable fields by key. The computed properties and
 * getIsSelectedBooleanValue then pass selected fields through parseStringValue or
 * parseBooleanReturnDefaultValueAsFalse, so readers get a non-null String or Boolean without
 * handling nulls themselves.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class EndorsementsItemsModel {


    /**
     * These defaults survive only when a key is absent from the JSON; an explicit null in the
     * payload overwrites them, which is why every field stays nullable.
     */
    @SerializedName("id")
    @Expose
    var id: String? = ""


    @SerializedName("externalId")
    @Expose
    var externalId: String? = ""


    @SerializedName("name")
    @Expose
    var name: String? = ""


    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean? = false


    @SerializedName("isMandatory")
    @Expose
    var isMandatory: Boolean? = false


    @SerializedName("description")
    @Expose
    var description: String? = ""


    @SerializedName("endorsementTypeId")
    @Expose
    var endorsementTypeId: String? = ""


    /**
     * Amounts such as cost, adminFee and premiumAmount stay as text exactly as sent; nothing in
     * this class converts them to numbers.
     */
    @SerializedName("cost")
    @Expose
    var cost: String? = ""


    @SerializedName("adminFee")
    @Expose
    var adminFee: String? = ""

    @SerializedName("premiumAmount")
    @Expose
    var premiumAmount: String? = ""


    @SerializedName("baseRate")
    @Expose
    var baseRate: String? = ""

    @SerializedName("baseMultiplier")
    @Expose
    var baseMultiplier: String? = ""


    @SerializedName("showOnWebsite")
    @Expose
    var showOnWebsite: Boolean? = false


    @SerializedName("isEnhancementEndorsement")
    @Expose
    var isEnhancementEndorsement: Boolean? = false


    @SerializedName("formulaType")
    @Expose
    var formulaType: String? = ""


    @SerializedName("idTheftPropertyFee")
    @Expose
    var idTheftPropertyFee: String? = ""


    /**
     * Reads the JSON key factors, not factorModels; Gson turns each array element into a
     * FactorModel.
     */
    @SerializedName("factors")
    @Expose
    var factorModels: List<FactorModel>? = listOf()

    /**
     * Worked out on every read rather than stored, so a later assignment to baseRate shows up here
     * at once.
     */
    val baseRateStringValue: String
        get() = baseRate.parseStringValue()

    val baseMultiplierValue: String
        get() = baseMultiplier.parseStringValue()

    val baseRateValue: String
        get() = baseRate.parseStringValue()

    val premiumAmountValue: String
        get() = premiumAmount.parseStringValue()

    val adminFeeStringValue: String
        get() = adminFee.parseStringValue()

    fun getIsSelectedBooleanValue(): Boolean {
        return isSelected.parseBooleanReturnDefaultValueAsFalse()
    }

    val nameStringValue: String
        get() = name.parseStringValue()

    val endorsementTypeIdStringValue: String
        get() = endorsementTypeId.parseStringValue()

    val idTheftPropertyFeeStringValue: String
        get() = idTheftPropertyFee.parseStringValue()

    val idStringValue: String
        get() = id.parseStringValue()


}
