package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/** Customer Plaid Item Response Model **/
class CustomerPlaidItemResponseModel : Serializable {
    /** Customer Plaid Item ID  **/
    @SerializedName("id")
    @Expose
    var id: Int? = -1
    /** Customer institution name   **/
    @SerializedName("institution_name")
    @Expose
    var institutionName: String? = ""
    /** Customer error object Used for Plaid  **/
    @SerializedName("error")
    @Expose
    var error: Error? = null
    /** Customer Plaid accounts list  **/
    @SerializedName("accounts")
    @Expose
    var accounts: List<AccountResponseModel>? = null

    /**
     * Text form of id. id keeps -1 when the response has no "id" key, so "-1" here marks an absent
     * id rather than a real one.
     */
    val idString: String
        get() = id.parseStringValue()
}
