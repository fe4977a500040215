/*
 * Gson target for the terms and privacy policy response. It holds raw nullable fields plus the
 * primary and secondary policy blocks. The accessor functions pass each raw field through the
 * common parse helpers, so callers do not handle raw nulls directly.
 */
package com.zaldevex.residentportal.modules.termsandprivacypolicy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class TermsAndPrivacyPolicyModel {
    @SerializedName("external_link")
    @Expose
    var externalLink: String? = null

    /**
     * The false default applies only when the key is absent, because an explicit JSON null
     * overwrites it with null.
     */
    @SerializedName("show_privacy_requests")
    @Expose
    var showPrivacyRequests: Boolean? = false

    @SerializedName("show_entrata_privacy_policy")
    @Expose
    var showEntrataPrivacyPolicy: Boolean? = false

    /**
     * Returns a plain Boolean, handing the nullable field to the helper instead of exposing null.
     */
    fun showPrivacyRequestsValue(): Boolean {
        return parseBooleanReturnDefaultValueAsFalse(showPrivacyRequests)
    }

    fun showEntrataPrivacyPolicyValue(): Boolean {
        return parseBooleanReturnDefaultValueAsFalse(showEntrataPrivacyPolicy)
    }

    @SerializedName("terms")
    @Expose
    var strTerms: String? = null

    @SerializedName("privacy_policy")
    @Expose
    var strPolicy: String? = null

    @SerializedName("primary_privacy_policy")
    @Expose
    var primaryPrivacyPolicy: PrimaryPrivacyPolicy? = null

    @SerializedName("secondary_privacy_policy")
    @Expose
    var secondaryPrivacyPolicy: SecondaryPrivacyPolicy? = null

    /**
     * Reads the "privacy_policy" string, while getPrivacyTerms reads "terms".
     */
    fun getPrivacyPolicy(): String? {
        return parseStringValue(strPolicy)
    }

    /**
     * Renaming the getter to privacyPolicy is required because its default JVM name,
     * getPrivacyPolicy, would clash with the function above.
     */
    @get:JvmName("privacyPolicy") val privacyPolicy get() = getPrivacyPolicy()

    fun getPrivacyTerms(): String? {
        return parseStringValue(strTerms)
    }

    fun getExternalLinkValue(): String? {
        return parseStringValue(externalLink)
    }

}
