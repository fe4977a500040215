/*
 * Keeps only the name and the two selection flags of an additional insured. Unlike
 * AdditionalInsured, it is not Serializable.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

class AdditionalInsuredEasyEnroll {
    var nameFirst: String? = ""
    var nameLast: String? = ""
    var isSelected: Boolean? = false
    var isNewInsured: Boolean? = false
}
