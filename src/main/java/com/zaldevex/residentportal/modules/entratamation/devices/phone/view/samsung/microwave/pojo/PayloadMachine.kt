/*
 * Carries the machine-state subset of Payload's JSON keys, with remainingTime and
 * progressPercentage in both the plain and the x.com.samsung.da spellings.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

/**
 * Unlike in Payload, every prefixed time, state and percentage field here defaults to an empty
 * string instead of null, so a missing key yields "".
 */
data class PayloadMachine(
    @SerializedName("currentMachineState") var currentMachineState: String? = null,
    @SerializedName("machineStates") var machineStates: ArrayList<String> = ArrayList(),
    @SerializedName("remainingTime") var remainingTime: String? = null,
    @SerializedName("progressPercentage") var progressPercentage: String? = null,

    @SerializedName("x.com.samsung.da.state") var _state: String = "",
    @SerializedName("x.com.samsung.da.operationTime") var _operationTime: String = "",
    @SerializedName("x.com.samsung.da.remainingTime") var _remainingTime: String = "",
    @SerializedName("x.com.samsung.da.progressPercentage") var _progressPercentage: String? = "",
    @SerializedName("x.com.samsung.da.defaultTime") var _defaultTime: String = ""
)
