/*
 * A Gson wrapper whose single moneygram_account object maps to MoneygramAccount, and it stays null
 * when that key is absent.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MoneyGramResponse {
    @Expose
    @SerializedName("moneygram_account")
    var moneygramAccount: MoneygramAccount? = null


}
