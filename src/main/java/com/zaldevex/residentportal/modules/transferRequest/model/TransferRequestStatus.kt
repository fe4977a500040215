/*
 * Carries the transfer-request status fields that Gson maps from the API, each nullable with an
 * empty or false default. The accessor methods pass each raw field through parseStringValue, so
 * callers always receive a String. The view model reads getRequestStatusValue from this class to
 * choose which screen state to show.
 */
package com.zaldevex.residentportal.modules.transferRequest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class TransferRequestStatus {

    @SerializedName("transfer_status_messages")
    @Expose
    var transferStatusMessages : TransferStatusMessages? = null

    @SerializedName("request_status")
    @Expose
    var requestStatus : String? = ""

    @SerializedName("is_already_transferred")
    @Expose
    var isAlreadyTransferred : Boolean? = false

    @SerializedName("move_in_date")
    @Expose
    var moveInDate : String? = ""

    @SerializedName("requested_on")
    @Expose
    var requestedOn : String? = ""

    @SerializedName("unit_number")
    @Expose
    var unitNumber : String? = ""

    fun getRequestStatusValue() : String = requestStatus.parseStringValue()

    /**
     * Returns the Boolean flag converted to a String by parseStringValue, not a Boolean.
     */
    fun isAlreadyTransferredValue() : String = isAlreadyTransferred.parseStringValue()

    fun getMoveInDateValue() : String = moveInDate.parseStringValue()

    fun getRequestedOnValue() : String = requestedOn.parseStringValue()

    fun getUnitNumberValue() : String = unitNumber.parseStringValue()

}
