/*
 * Gson fills this holder from a response's "settings" object and "list" array, with the list kept
 * empty when the key is absent.
 */
package com.zaldevex.residentportal.modules.community.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeedWithSettingsModelResponse {

    @SerializedName("settings")
    @Expose
    var settings: FeedSettingModel? = null

    @SerializedName("list")
    @Expose
    var list: List<FeedModel> = listOf()

}
