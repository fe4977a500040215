/*
 * Maps the catalog's app type strings to enum constants through Gson, with "setupApp" becoming
 * DEVICE.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName

enum class AppType {
  @SerializedName("automationApp")
  AUTOMATION,

  @SerializedName("setupApp")
  DEVICE,

  @SerializedName("serviceApp")
  SERVICE,

  @SerializedName("voiceApp")
  VOICE
}
