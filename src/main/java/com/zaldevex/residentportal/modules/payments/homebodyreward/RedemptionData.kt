/*
 * Holds the redemption figures of a reward account as Gson maps them from JSON: an event type,
 * amounts in currency and counts of points. Each numeric field is stored nullable so a JSON null
 * can be kept, and it starts at zero so an absent key reads as 0. Every field has a raw getter and
 * setter and a ...Value property. For numbers the property passes through parseDoubleValue or
 * parseIntValue and is non-null. For the event type it passes through parseStringValue and may be
 * null. Serializable so it can travel inside HomebodyRewardPoints.
 */
package com.zaldevex.residentportal.modules.payments.homebodyreward

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseDoubleValue
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

class RedemptionData : Serializable{
    @Expose
    @SerializedName("eventType")
    private var eventType: String = ""

    /**
     * Nullable so an explicit JSON null is kept. The 0.0 initialiser covers only a missing key.
     */
    @Expose
    @SerializedName("redeemableAmount")
    private var redeemableAmount: Double? = 0.0

    @Expose
    @SerializedName("redeemablePoints")
    private var redeemablePoints: Int? = 0

    @Expose
    @SerializedName("totalRewardAmount")
    private var totalRewardAmount: Double? = 0.0

    @Expose
    @SerializedName("dollarsPerPoint")
    private var dollarsPerPoint: Double? = 0.0

    /**
     * The minimum thresholds are stored separately in points and in amount; nothing in this class
     * derives one from the other or from dollarsPerPoint.
     */
    @Expose
    @SerializedName("minimumRedeemablePoints")
    private var minimumRedeemablePoints: Int? = 0

    @Expose
    @SerializedName("minimumRedeemableAmount")
    private var minimumRedeemableAmount: Double? = 0.0

    /**
     * May be null, unlike the raw getter below, which returns the stored string unchanged.
     */
    val eventTypeValue: String?
        get() = parseStringValue(eventType)

    fun getEventType(): String {
        return eventType
    }

    fun setEventType(eventType: String) {
        this.eventType = eventType
    }

    /**
     * Non-null view of the nullable raw amount, as produced by parseDoubleValue; use
     * getRedeemableAmount to tell a JSON null from a real number.
     */
    val redeemableAmountValue: Double
        get() = parseDoubleValue(redeemableAmount)

    fun getRedeemableAmount(): Double? {
        return redeemableAmount
    }

    fun setRedeemableAmount(redeemableAmount: Double?) {
        this.redeemableAmount = redeemableAmount
    }

    /**
     * Non-null Int through parseIntValue, while getRedeemablePoints can still return null.
     */
    val redeemablePointsValue: Int
        get() = parseIntValue(redeemablePoints)

    fun getRedeemablePoints(): Int? {
        return redeemablePoints
    }

    fun setRedeemablePoints(redeemablePoints: Int?) {
        this.redeemablePoints = redeemablePoints
    }

    val totalRewardAmountValue: Double
        get() = parseDoubleValue(totalRewardAmount)

    fun getTotalRewardAmount(): Double? {
        return totalRewardAmount
    }

    fun setTotalRewardAmount(totalRewardAmount: Double?) {
        this.totalRewardAmount = totalRewardAmount
    }

    /**
     * Same nullable-raw, non-null-value pattern as the other amounts. The raw field keeps a JSON
     * null, the property does not.
     */
    val dollarsPerPointValue: Double
        get() = parseDoubleValue(dollarsPerPoint)

    fun getDollarsPerPoint(): Double? {
        return dollarsPerPoint
    }

    fun setDollarsPerPoint(dollarsPerPoint: Double?) {
        this.dollarsPerPoint = dollarsPerPoint
    }

    val minimumRedeemablePointsValue: Int
        get() = parseIntValue(minimumRedeemablePoints)

    fun getMinimumRedeemablePoints(): Int? {
        return minimumRedeemablePoints
    }

    fun setMinimumRedeemablePoints(minimumRedeemablePoints: Int?) {
        this.minimumRedeemablePoints = minimumRedeemablePoints
    }

    val minimumRedeemableAmountValue: Double
        get() = parseDoubleValue(minimumRedeemableAmount)

    fun getMinimumRedeemableAmount(): Double? {
        return minimumRedeemableAmount
    }

    fun setMinimumRedeemableAmount(minimumRedeemableAmount: Double?) {
        this.minimumRedeemableAmount = minimumRedeemableAmount
    }
}
