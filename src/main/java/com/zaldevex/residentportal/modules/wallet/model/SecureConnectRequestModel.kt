package com.zaldevex.residentportal.modules.wallet.model

/*
    secure connect request model class for api
*/
class SecureConnectRequestModel {
    var management_Company_Id: String? = ""
    var paymentTypeId: String? = ""
    var cardNumber: String? = ""
}
