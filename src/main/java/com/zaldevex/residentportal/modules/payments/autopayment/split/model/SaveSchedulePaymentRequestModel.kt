/*
 * Mutable holder for a scheduled payment save: dates, amounts, split settings, ids, card, SEPA or
 * bank details, and agreement flags. Each field is nullable and starts at false, zero, empty or
 * null, except force_3ds_skip.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.model

import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo

class SaveSchedulePaymentRequestModel {

    var storeAsPaymentAccount: Boolean? = false

    var isPercentageSplitAutoPayment: Boolean? = false

    var cardInfo: CardInfo? = null

    var sepaInfo: SepaInfo? = null

    var bankInfo: BankInfo? = null

    var nickname: String? = ""
    var id: String? = ""
    var last_used: String? = ""
    var type: String? = ""
    var endDate: String? = ""
    var startDate: String? = ""
    var split: Split?=null
    var payment_amount_rate: String? = ""
    var payment_amount: String? = ""

    var customerId: Int? = 0
    var leaseId: Int? = 0
    var paymentTypeId: Int? = 0
    var customerPaymentAccountId: Int? = 0

    var isPayByText: Boolean? = false
    var agreesToDuplicate: Boolean? = false
    var agreesToTerms: Boolean? = false
    var agreesToFees: Boolean? = false
    var termsAcceptedOn: String? = ""
    var ar_service_data: ArServiceData? = null
    /**
     * Starts true, unlike every other Boolean in this class.
     */
    var force_3ds_skip: Boolean? = true
}
