/*
 * Holds a microwave device JSON object for Gson, with each field bound to its key by
 * @SerializedName. The dotted x.com.samsung.da keys go into underscore-prefixed fields. The plain
 * remainingTime and progressPercentage keys have separate fields and are never merged with the
 * prefixed ones.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep their defaults: empty lists, an empty _state, and null for the rest.
 */
data class Payload(
    @SerializedName("rt") var _rt: ArrayList<String> = ArrayList(),
    @SerializedName("if") var _if: ArrayList<String> = ArrayList(),
    @SerializedName("x.com.samsung.da.state") var _state: String = "",
    @SerializedName("x.com.samsung.da.operationTime") var _operationTime: String? = null,
    @SerializedName("x.com.samsung.da.remainingTime") var _remainingTime: String? = null,
    @SerializedName("x.com.samsung.da.progressPercentage") var _progressPercentage: String? = null,
    @SerializedName("x.com.samsung.da.defaultTime") var _defaultTime: String? = null,
    @SerializedName("units") var units: String? = null,
    @SerializedName("temperature") var temperature: String? = null,
    @SerializedName("x.com.samsung.da.powerLevel") var _powerLevel: String? = null,
    @SerializedName("remainingTime") var remainingTime: String? = null,
    @SerializedName("progressPercentage") var progressPercentage: String? = null,
    @SerializedName("value") var value: Value? = null,
    @SerializedName("x.com.samsung.da.items") var samsungDaItems: ArrayList<SamsungDaItems> = ArrayList(),
    @SerializedName("currentMachineState") var currentMachineState: String? = null,
    @SerializedName("machineStates") var machineStates: ArrayList<String> = ArrayList()
)
