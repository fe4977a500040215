/*
 * A plain holder for an insurance payment request that mixes card fields (cc prefix) with bank
 * account fields (check prefix). It has no annotations, so Gson would use the field names exactly
 * as written.
 */
package com.zaldevex.residentportal.modules.wallet.model

class InsurancePaymentInfoRequestModel{

    /**
     * The only field that starts as null, since every other field starts as an empty string.
     */
    var cardTypeId: Int? = null
    var paymentType: String? = ""
    var paymentTypeId: String? = ""
    var ccExpDateYear: String? = ""
    var checkNameOnAccount: String? = ""
    var checkBankName: String? = ""
    var checkAccountTypeId: String? = ""
    var checkRoutingNumber: String? = ""
    var checkAccountNumber: String? = ""
    var ccNameOnCard: String? = ""
    var ccCardNumberMasked: String? = ""
    var authToken: String? = ""
    var secureReferenceNumber: String? = ""
    var ref_number: String? = ""
    var ccExpDateMonth: String? = ""
    var encryptedPaymentAccountsKey: String? = ""


}
