/*
 * Holds the bank_name field of a Gson-parsed response, and outside code can change bankName only
 * through setIsDebitCard.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BankNameResponseModel {

    @Expose
    @SerializedName("bank_name")
    var bankName: String? = null
        private set

    fun setIsDebitCard(bank_name:String){
        this.bankName = bank_name
    }

}
