/*
 * Describes a Cash App Pay payment method for a PnM order, with defaults for its nickname and
 * type.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.pnm

import com.zaldevex.residentportal.utilities.PreferenceHelper
import java.io.Serializable

data class CashAppPayRequestModel (var nickname: String = "Cash App Pay",
                                   var type: String = "cash_app",
                                   var pnmCustomerIdentifier: String = "",
                                   var pnmOrderIdentifier: String = "",
): Serializable {
    companion object {
        /**
         * Takes the customer identifier from the callback data, or an empty string when the data
         * or its identifier is null, and takes the order identifier from stored preferences rather
         * than from the callback.
         */
        fun fromPnmCallback(
            pnmOrderDetailsData: PnmOrderDetailsData?
        ): CashAppPayRequestModel {
            return CashAppPayRequestModel(
                pnmCustomerIdentifier = pnmOrderDetailsData?.customerIdentifier ?: "",
                pnmOrderIdentifier = PreferenceHelper.getPnmOrderIdentifier()
            )
        }
    }
}
