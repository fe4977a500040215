/*
 * Lists the device types Gson reads by their SerializedName names; UNKNOWN has no serialized name
 * and an empty value.
 */
package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Suppress("unused")
@Enumerable(defaultName = "unknown")
enum class AmigoDeviceType(internal val value: String) {
    @SerializedName("CAMERA") CAMERA("CAMERA"),
    @SerializedName("HUB") HUB ("HUB"),
    @SerializedName("TAG") TAG("TAG"),
    UNKNOWN("")
}
