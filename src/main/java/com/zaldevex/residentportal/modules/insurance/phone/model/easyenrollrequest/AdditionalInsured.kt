/*
 * Describes one additional insured person as a plain Serializable bean, so instances can travel
 * through Java serialization. It has no Gson annotations.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

import java.io.Serializable

class AdditionalInsured : Serializable {

    var nameFirst: String? = ""
    var nameLast: String? = ""
    var id: String? = ""
    var leaseId: String? = ""
    var customerId: String? = ""
    /**
     * ripId, effectiveDate and endDate are typed Any, so readers must check the runtime type
     * before using them.
     */
    var ripId: Any? = null
    var cid: String? = ""
    var leaseCustomerId: String? = ""
    var applicantId: String? = ""
    var effectiveDate: Any? = null
    var endDate: Any? = null
    var emailAddress: String? = ""
    var nameFull: String? = ""
    var activePolicy: String? = ""
    var activeRowNumber: String? = ""
    var isSelected: Boolean? = false
    var isNewInsured: Boolean?=false

}
