/*
 * Describes one policy occupant read by Gson. It is Serializable so the whole object, including
 * its two plain flags, can travel through Java serialization. Accessors turn each nullable raw
 * field into a non-null value through the shared parse helpers.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class PolicyOccupantsCustomerDetailsModel : Serializable {
    @Expose
    @SerializedName("customer_id")
    var customerId: String? = ""

    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("insurance_carrier_name")
    var insuranceCarrierName: String? = ""

    /**
     * A missing key keeps false, but an explicit JSON null stores null, and the accessors below
     * handle that.
     */
    @Expose
    @SerializedName("insured")
    var insured: Boolean? = false

    @Expose
    @SerializedName("only_document_uploaded")
    var onlyDocumentUploaded: Boolean? = false

    @Expose
    @SerializedName("is_verified")
    var isVerified: Boolean? = false

    var isChecked: Boolean = false
    var shouldDisableCheckBox: Boolean = false

    val insuredValue: Boolean
        get() = insured.parseBooleanReturnDefaultValueAsFalse()

    /**
     * The _2 suffix keeps this name apart from the raw onlyDocumentUploaded property, which would
     * otherwise clash.
     */
    val onlyDocumentUploaded_2: Boolean
        get() = onlyDocumentUploaded.parseBooleanReturnDefaultValueAsFalse()

    /**
     * JvmName gives Java getIsVerifiedValue() rather than the default isVerifiedValue().
     */
    @get:JvmName("getIsVerifiedValue")
    val isVerifiedValue: Boolean
        get() = isVerified.parseBooleanReturnDefaultValueAsFalse()

    val customerIdValue: String
        get() = customerId.parseStringValue()

    val namValue: String
        get() = name.parseStringValue()

    val insuranceCarrierNameValue: String
        get() = insuranceCarrierName.parseStringValue()
}
