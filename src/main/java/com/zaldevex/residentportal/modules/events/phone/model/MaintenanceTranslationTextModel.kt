/*
 * Gson target for a translation reply: the translated text, the source language and a service
 * limit. The two strings start out empty, so a reply that omits those keys leaves them empty
 * rather than null.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MaintenanceTranslationTextModel {
    @SerializedName("outputText")
    @Expose
    var outputText: String? = ""

    @SerializedName("sourceLanguage")
    @Expose
    var sourceLanguage: String? = ""

    @SerializedName("serviceLimit")
    @Expose
    var serviceLimit: Int? = null

}
