/*
 * Receives a delete call's result flag and message from JSON, which Gson writes into the private
 * fields by reflection.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteResponseModel {
    @Expose
    @SerializedName("result")
    private var result: Boolean = false

    @Expose
    @SerializedName("message")
    private var message: String? = ""
}
