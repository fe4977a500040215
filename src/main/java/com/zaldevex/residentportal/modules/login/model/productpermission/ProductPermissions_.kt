/*
 * Holds the full set of product permissions inside ProductPermissions, with one nested object or
 * list per JSON key. Lists default to empty and two objects default to new instances, while the
 * other properties stay null when absent. With Gson, a JSON null can still overwrite these
 * defaults. Four properties have private setters, so outside code cannot replace them after
 * deserialization fills them.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductPermissions_ {

    @SerializedName("resident_portal")
    @Expose
    var residentPortal: ResidentPortal? = null

    /**
     * Declared as val, so Kotlin code cannot reassign it, but deserialization still writes the
     * backing field.
     */
    @SerializedName("secondary_menu")
    @Expose
    val secondaryMenu: List<SecondaryMenu> = emptyList()

    @SerializedName("community_feed")
    @Expose
    var communityFeedList: List<CommunityFeed_> = emptyList()

    @SerializedName("quick_links")
    @Expose
    var quickLinks: List<QuickLink> = emptyList()

    @SerializedName("IsEnabledResidentPulse")
    @Expose
    var residentPulseFeedback: ResidentPulseFeedback? = null

    @SerializedName("amenity_bypass_payment_workflow")
    @Expose
    var amenityBypassPaymentWorkflow: AmenityBypassPaymentWorkflow? = null

    @SerializedName("move_in_scheduler")
    @Expose
    var moveInScheduler: MoveInScheduler? = null
        private set

    @SerializedName("move_in_checklist")
    @Expose
    var moveInChecklist: MoveInChecklist? = null
        private set

    @SerializedName("devices")
    @Expose
    var devices: Devices? = null

    @SerializedName("move_out_checklist")
    @Expose
    var moveOutChecklist: MoveOutChecklist? = null
        private set

    @SerializedName("resident_pay")
    @Expose
    var residentPay: ResidentPay? = null

    @SerializedName("plaid")
    @Expose
    var plaid: Plaid? = null

    @SerializedName("IsHbEnabled")
    @Expose
    var homeBodyContract: HomeBodyContract? = null

    /**
     * Defaults to a fresh instance, so callers get a non-null object when IsShowHbBanner is
     * absent.
     */
    @SerializedName("IsShowHbBanner")
    @Expose
    var homeBodyBannerProductPermission: HomeBodyBannerProductPermission = HomeBodyBannerProductPermission()

    @SerializedName("is_mfa_enabled")
    @Expose
    var multiFactorAuthenticationProductPermission: MFAProductPermission = MFAProductPermission()

    @SerializedName("entrata_generative_ai")
    @Expose
    var entrataGenerativeAi: EntrataGenerativeAi? = null
        private set
}
