/*
 * Serializable card record read by Gson: expiry month and year as integers, the masked number,
 * postal code and type id from annotated keys, plus unannotated token, id and card-category
 * fields.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardInfoModel : Serializable {

    @SerializedName("exp_date_month")
    @Expose
    var expMonth: Int? = null

    @SerializedName("exp_date_year")
    @Expose
    var expYear: Int? = null

    @SerializedName("name_on_card")
    @Expose
    var nameOnCard: String? = ""

    @SerializedName("masked_card_number")
    @Expose
    var maskedCardNumber: String? = ""

    @SerializedName("postal_code")
    @Expose
    var postalCode: String? = ""

    @SerializedName("is_debit_card")
    @Expose
    var isDebitCard: Boolean? = false

    /**
     * Kept as a String; BimonthlyModel.cardTypeIdValue converts it with toIntOrNull.
     */
    @SerializedName("card_type_id")
    @Expose
    var cardTypeId: String? = ""

    var id: String? = ""

    var token: String? = ""
    var secure_token: String? = ""
    var secure_reference_number: String? = ""
    var payment_type_id: String? = ""
    var nickname: String? = ""
    var success: String? = ""

    /**
     * These category flags carry no annotations, so under default Gson naming their JSON names
     * equal the field names.
     */
    var is_gift_card: Boolean? = false
    var is_prepaid_card: Boolean? = false
    var is_credit_card: Boolean? = false
    var is_international_card: Boolean? = false
    var is_commercial_card: Boolean? = false
    var is_check_card: Boolean? = false

}
