/*
 * Gson model holding a Data object under the JSON key "data", a new Data by default.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class Execute(@SerializedName("data") var data: Data? = Data())
