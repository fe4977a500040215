/*
 * A Gson target pairing moneygram_account with settings. Both fields are internal, so only code in
 * the same module can reach them.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MoneyGramResponseModel {

    @Expose
    @SerializedName("moneygram_account")
    internal var moneygramAccount: MoneygramAccount? = null

    @Expose
    @SerializedName("settings")
    internal var settings: Settings? = null

}
