/*
 * Carries card payment details, holding only masked card data and tokens. paymentTypeId defaults
 * to -1, while every other field defaults to an empty string.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

import java.io.Serializable

class PaymentDetailCreditType:Serializable {
    var paymentType:String?=""
    var ccNameOnCard:String?=""
    var ccCardNumberMasked:String?=""
    var authToken:String?=""
    var secureReferenceNumber:String?=""
    var ccExpDateMonth:String?=""
    var ccExpDateYear:String?=""
    var paymentTypeId:Int?=-1
    var encryptedPaymentAccountsKey:String?=""
}
