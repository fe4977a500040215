package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class CustomerPlaidItem {
    /** Whether micro deposits are to be confirmed **/
    var isConfirmMicroDeposit: Boolean = false
    /** Whether the account is being relinked **/
    @SerializedName("is_relink_account")
    @Expose
    var isRelinkAccount: Boolean? = null
    /** Customer Public Token Used for Plaid  **/
    @SerializedName("public_token")
    @Expose
    var publicToken: String? = ""
    /** Customer link session id Used for Plaid  **/
    @SerializedName("link_session_id")
    @Expose
    var linkSessionId: String? = ""
    /** Customer account id **/
    @SerializedName("account_id")
    @Expose
    var accountId: String? = ""
    /** Customer institution id  **/
    @SerializedName("institution_id")
    @Expose
    var institutionId: String? = ""
    /** Customer institution name  **/
    @SerializedName("institution_name")
    @Expose
    var institutionName: String? = ""
    /** Customer account name  **/
    @SerializedName("account_name")
    @Expose
    var accountName: String? = ""
    /** Customer account mask  **/
    @SerializedName("account_mask")
    @Expose
    var accountMask: String? = ""
    /** Customer account type  **/
    @SerializedName("account_type")
    @Expose
    var accountType: String? = ""
    /** Customer account subType  **/
    @SerializedName("account_subtype")
    @Expose
    var accountSubtype: String? = ""
    /** Verification status  **/
    var verificationStatus: String = ""
    /** Verification message **/
    var verificationMessage: String = ""
    /** List of accounts  **/
    @SerializedName("accounts")
    @Expose
    var accounts: List<Account>? = emptyList()


    /**
     * Each getter below gives its nullable field as a non-null String through parseStringValue,
     * since Gson can set any of these fields to null.
     */
    val publicTokenString: String
        get() = publicToken.parseStringValue()

    val accountMaskString: String
        get() = accountMask.parseStringValue()

    val linkSessionIdString: String
        get() = linkSessionId.parseStringValue()

    /**
     * Typed List<*>, so callers lose the Account element type and must cast each item.
     */
    val accountList: List<*>
        get() = accounts.parseListValue()

    val accountSubtypeString: String
        get() = accountSubtype.parseStringValue()

    val accountTypeString: String
        get() = accountType.parseStringValue()

    val institutionIdString: String
        get() = institutionId.parseStringValue()

    val institutionNameString: String
        get() = institutionName.parseStringValue()

    val accountNameString: String
        get() = accountName.parseStringValue()

    val accountIdString: String
        get() = accountId.parseStringValue()
}
