/*
 * Holds creditor and company details, read by Gson and Serializable for Java serialization.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

/* Class representing the properties of Sepa. Serializable provided. */
class Sepa : Serializable{

    @SerializedName("creditor_id")
    @Expose
    var creditorId: String? =""

    @SerializedName("company_name")
    @Expose
    var companyName: String? =""

    @SerializedName("company_address")
    @Expose
    var companyAddress: String? =""

    /**
     * companyName must be non-null, or !! throws NullPointerException. Uppercasing follows the
     * device's default locale.
     */
    fun companyNameCapitalized() : String{
        return  companyName?.uppercase(Locale.getDefault())!!
    }
}
