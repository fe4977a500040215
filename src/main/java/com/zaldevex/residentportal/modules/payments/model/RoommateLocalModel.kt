/*
 * Carries one roommate's split state with no Gson annotations, so code fills it rather than JSON;
 * every property is nullable but starts with a non-null default.
 */
package com.zaldevex.residentportal.modules.payments.model

import java.io.Serializable

class RoommateLocalModel : Serializable {
    var customerId: Int? = 0
    var nameFirst: String? = ""
    var nameLast: String? = ""
    var estimatedAmount: String? = ""
    var estimatedAmountRate: String? = ""
    var percentageShare: Int? = 0
    var specificShare: String? = ""
    var isPercentageViewLocked: Boolean? = false
    var isSpecificAmountViewLocked: Boolean? = false
    var strPercentageAmount : String? = ""
}
