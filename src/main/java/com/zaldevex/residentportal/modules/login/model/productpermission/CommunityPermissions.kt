/*
 * Groups one nullable object per community feature, each mapped from its snake_case key. Any key
 * missing from the JSON leaves its field null, so callers must null-check before reading a flag.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommunityPermissions {
    @Expose
    @SerializedName("events")
    var events: Events? = null

    @Expose
    @SerializedName("messages")
    var messages: Messages? = null

    @Expose
    @SerializedName("amenities")
    var amenities: Amenities? = null

    @Expose
    @SerializedName("classifieds")
    var classifieds: Classifieds? = null

    @Expose
    @SerializedName("clubs")
    var clubs: Clubs? = null

    /**
     * Unlike most objects grouped here, this one also carries a third-party URL.
     */
    @Expose
    @SerializedName("concierge_services")
    var conciergeServices: ConciergeServices? = null

    @Expose
    @SerializedName("office_information")
    var officeInformation: OfficeInformation? = null

    @Expose
    @SerializedName("property_services")
    var propertyServices: PropertyServices? = null

    @Expose
    @SerializedName("referrals")
    var referrals: Referrals? = null

    @Expose
    @SerializedName("ratings_and_reviews")
    var ratingsAndReviews: RatingsAndReviews? = null
}
