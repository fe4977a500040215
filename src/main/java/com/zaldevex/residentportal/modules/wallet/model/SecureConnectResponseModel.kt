package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
    secure connect response model class for api
*/
class SecureConnectResponseModel {

    /**
     * Gson keeps these "" defaults when the key is absent from the JSON.
     */
    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("value")
    @Expose
    var value: String = ""
}
