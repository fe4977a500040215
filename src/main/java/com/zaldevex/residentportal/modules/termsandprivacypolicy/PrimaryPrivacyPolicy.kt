/*
 * Gson maps the snake_case JSON keys onto these nullable raw fields. The BasePrivacyPolicy getters
 * then pass each raw value through parseStringValue, so callers always receive a non-null String.
 */
package com.zaldevex.residentportal.modules.termsandprivacypolicy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class PrimaryPrivacyPolicy : BasePrivacyPolicy {
    @SerializedName("external_url")
    @Expose
    var externalUrl: String? = null

    @SerializedName("display_text")
    @Expose
    var displayText: String? = null

    @SerializedName("privacy_policy_open_text")
    @Expose
    var privacyPolicyOpenText: String? = null

    @SerializedName("privacy_policy_pdf")
    @Expose
    var privacyPolicyPdf: String? = null

    /**
     * Worked out again on every read, so a later change to externalUrl is reflected here.
     */
    override val externalUrlValue: String
        get() = parseStringValue(this.externalUrl)

    override val displayTextValue: String
        get() = parseStringValue(this.displayText)

    override val privacyPolicyOpenTextValue: String
        get() = parseStringValue(this.privacyPolicyOpenText)

    override val privacyPolicyPdfValue: String
        get() = parseStringValue(this.privacyPolicyPdf)
}
