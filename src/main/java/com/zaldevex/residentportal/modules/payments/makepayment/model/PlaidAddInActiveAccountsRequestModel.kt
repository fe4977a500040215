package com.zaldevex.residentportal.modules.payments.makepayment.model

/**
 * Request to add a bank account from an already linked Plaid item (payment_plaid_account).
 */
class PlaidAddInActiveAccountsRequestModel {
    var customerPlaidItemId: String? = null
    var paymentTypeId: String? = null
    var accountId: String? = null
    var verificationStatus: String? = null
}
