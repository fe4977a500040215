/*
 * Lists the four lab kinds under the JSON names Gson maps them to, with no UNKNOWN entry.
 */
package com.bratelor.core.restclient.model.catalog.lab

import com.google.gson.annotations.SerializedName

enum class LabType {
    @SerializedName("automationApp")
    AUTOMATION,
    @SerializedName("inApp")
    IN,
    @SerializedName("pluginApp")
    PLUGIN,
    @SerializedName("serviceApp")
    SERVICE

}
