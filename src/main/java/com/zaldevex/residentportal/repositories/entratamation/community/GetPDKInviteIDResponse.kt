/*
 * Gson-mapped model of a JSON reply that yields an invite id and a resident token. The outer
 * object wraps one Response, which holds a status code, the request id, a Result and an Error.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class GetPDKInviteIDResponse(
    @SerializedName("response")
    var response: Response
) {
    data class Response(
        @SerializedName("code")
        var code: Int,
        @SerializedName("requestId")
        var requestId: String,
        @SerializedName("result")
        var result: Result,
        @SerializedName("error")
        var error: Error
    ) {
        /**
         * The door field has no SerializedName, so Gson reads it from the JSON key "door".
         */
        data class Result(
            @SerializedName("invite_id")
            var inviteId: String,
            @SerializedName("residentToken")
            var residentToken: String,
            @SerializedName("status")
            var status: Boolean,
            var door: GeneralDoor
        )
    }

    /**
     * This Error sits beside Response, not inside it, and Response's error field resolves to this
     * type.
     */
    data class Error(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String
    )
}
