/*
 * Carries bank account payment details. Unlike the card class, paymentTypeId and
 * checkAccountTypeId are strings here, so code handling both classes must convert between types.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

import java.io.Serializable

class PaymentDetailSavingType :Serializable{
    var checkNameOnAccount:String?=""
    var checkBankName:String?=""
    var checkAccountTypeId:String?=""
    var checkRoutingNumber:String?=""
    var checkAccountNumber:String?=""
    var paymentType:String?=""
    var paymentTypeId:String?=""
    var encryptedPaymentAccountsKey:String?=""
}
