/*
 * Holds a reward-points payload that Gson maps from JSON: a nested RedemptionData plus two
 * identifier strings. Each identifier has a plain getter and setter for the raw non-null string.
 * It also has a ...Value property that passes the raw string through parseStringValue and may
 * return null. The class implements Serializable so the whole object, including its
 * RedemptionData, can go through Java serialization.
 */
package com.zaldevex.residentportal.modules.payments.homebodyreward

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

class HomebodyRewardPoints : Serializable {
    @Expose
    @SerializedName("redemptionData")
    internal var redemptionData: RedemptionData? = null

    /**
     * Starts as an empty string, so an absent JSON key leaves a non-null raw value.
     */
    @Expose
    @SerializedName("homebodyUUID")
    private var homebodyUUID: String = ""

    @Expose
    @SerializedName("rewardAccountId")
    private var rewardAccountId: String = ""

    fun getRedemptionData(): RedemptionData? {
        return redemptionData
    }

    fun setRedemptionData(redemptionData: RedemptionData?) {
        this.redemptionData = redemptionData
    }

    /**
     * Callers that need the raw string use getHomebodyUUID instead; this view is whatever
     * parseStringValue makes of it.
     */
    val homebodyUUIDValue: String?
        get() = parseStringValue(homebodyUUID)

    fun getHomebodyUUID(): String {
        return homebodyUUID
    }

    fun setHomebodyUUID(homebodyUUID: String) {
        this.homebodyUUID = homebodyUUID
    }

    val rewardAccountIdValue: String?
        get() = parseStringValue(rewardAccountId)

    fun getRewardAccountId(): String {
        return rewardAccountId
    }

    fun setRewardAccountId(rewardAccountId: String) {
        this.rewardAccountId = rewardAccountId
    }
}
