/*
 * Top-level response pairing the grouped payment lists under list with the SettingsModel under
 * settings; either stays null when its key is missing.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScheduledPaymentsListWithSettingsResponseModel : Serializable {

    @SerializedName("list")
    @Expose
    var list: PaymentTypeListModel? = null;

    @SerializedName("settings")
    @Expose
    var settings: SettingsModel? = null;
}
