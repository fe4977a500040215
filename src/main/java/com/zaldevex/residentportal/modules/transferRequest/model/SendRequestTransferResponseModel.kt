/*
 * Holds the code and message that Gson reads from the transfer-request send response, with both
 * defaulting to empty strings.
 */
package com.zaldevex.residentportal.modules.transferRequest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendRequestTransferResponseModel() {

    @SerializedName("code")
    @Expose
    var code : String = ""

    @SerializedName("message")
    @Expose
    var message : String = ""

}
