/*
 * Gson model for the customer feedback request body, with each field written under the JSON key in
 * its SerializedName annotation. Both constructors set xConsumer and sourceSystem to the same
 * fixed "rp_android" value. The no-argument form leaves the rating null, the text fields empty and
 * interactionType "SUBMITTED", while the five-argument form copies the caller's values.
 */
package com.zaldevex.residentportal.modules.feedback.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerFeedbackRequest {
    /**
     * The key "X-Consumer" contains a hyphen, so it is not a valid Kotlin name and reaches the
     * JSON only through this annotation.
     */
    @SerializedName("X-Consumer")
    @Expose
    var xConsumer: String

    @SerializedName("feedbackRating")
    @Expose
    var feedbackRating: Int? = null

    @SerializedName("emailAddress")
    @Expose
    var emailAddress: String

    @SerializedName("customerName")
    @Expose
    var customerName: String

    @SerializedName("sourceSystem")
    @Expose
    var sourceSystem: String

    @SerializedName("interactionType")
    @Expose
    var interactionType: String

    @SerializedName("feedbackComment")
    @Expose
    var feedbackComment: String

    constructor() {
        xConsumer = "rp_android";
        feedbackRating = null;
        emailAddress = "";
        customerName = "";
        sourceSystem = "rp_android";
        interactionType = "SUBMITTED";
        feedbackComment = "";
    }

    /**
     * Unlike the no-argument constructor, this one has no default for interactionType, so the
     * caller must supply it.
     */
    constructor(
        feedbackRating: Int?,
        emailAddress: String,
        customerName: String,
        feedbackComment: String,
        interactionType: String
    ) : super() {
        xConsumer = "rp_android";
        sourceSystem = "rp_android";
        this.feedbackRating = feedbackRating
        this.emailAddress = emailAddress
        this.customerName = customerName
        this.feedbackComment = feedbackComment
        this.interactionType = interactionType
    }

}
