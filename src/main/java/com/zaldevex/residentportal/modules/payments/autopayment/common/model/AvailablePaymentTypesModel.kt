/*
 * Wraps the available and unavailable payment method lists from JSON, plus five card and echeck
 * unavailability flags that default to false. isCardOrEcheckAvailable returns true unless
 * isAnyOneCardAvailable reports all four card flags set and isEcheckUnavailable is also true.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class AvailablePaymentTypesModel {
    @Expose
    @SerializedName("available")
    var available: List<AvailableModel>? = null

    @Expose
    @SerializedName("unavailable")
    var unavailable: List<UnavailableModel>? = null

    var isEcheckUnavailable: Boolean = false
    var isVisaUnavailable: Boolean = false
    var isMasterCardUnavailable: Boolean = false
    var isDiscoverUnavailable: Boolean = false
    var isAmericanExpressUnavailable: Boolean = false

    fun isCardOrEcheckAvailable(): Boolean {
        if (!isAnyOneCardAvailable() || !isEcheckUnavailable) {
            return true
        }
        return false
    }

    fun isAnyOneCardAvailable(): Boolean {
        // True only when all four card unavailability flags are true.
        return (isVisaUnavailable && isMasterCardUnavailable && isDiscoverUnavailable && isAmericanExpressUnavailable)
    }

    val availablePaymentsList: List<AvailableModel?> get() = available.parseListValue() as List<AvailableModel?>

}
