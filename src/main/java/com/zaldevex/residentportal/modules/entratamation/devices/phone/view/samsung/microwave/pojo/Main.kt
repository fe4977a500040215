/*
 * Holds a microwave status payload as one nested object per JSON capability key. Gson matches each
 * key through its SerializedName string, so a property such as samsungceWavePower can be renamed
 * freely, but the key string must still match the payload.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty instance, and with all parameters defaulted Kotlin provides
 * a no-arg constructor, so a key absent from the JSON keeps its empty instance; an explicit JSON
 * null still yields null.
 */
data class Main(
    @SerializedName("samsungce.doorState")
    var samsungce_doorState: SamsungceDoorState? = SamsungceDoorState(),
    @SerializedName("remoteControlStatus")
    var remoteControlStatus: RemoteControlStatus? = RemoteControlStatus(),
    @SerializedName("samsungce.definedRecipe")
    var samsungce_definedRecipe: SamsungceDefinedRecipe? = SamsungceDefinedRecipe(),
    @SerializedName("ovenMode")
    var ovenMode: OvenMode? = OvenMode(),
    @SerializedName("execute")
    var execute: Execute? = Execute(),
    @SerializedName("samsungce.ovenMode")
    var samsungceOvenMode: SamsungceOvenMode? = SamsungceOvenMode(),
    @SerializedName("temperatureMeasurement")
    var temperatureMeasurement: TemperatureMeasurement? = TemperatureMeasurement(),
    @SerializedName("samsungce.microwavePower")
    var samsungceWavePower: SamsungceMicrowavePower? = SamsungceMicrowavePower(),
    @SerializedName("ovenSetpoint")
    var ovenSetpoint: OvenSetpoint? = OvenSetpoint(),
    @SerializedName("samsungce.ovenOperatingState")
    var mSamsungceOvenOperatingState: SamsungceOvenOperatingState? = SamsungceOvenOperatingState()
)
