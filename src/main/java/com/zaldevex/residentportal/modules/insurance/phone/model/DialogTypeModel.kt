package com.zaldevex.residentportal.modules.insurance.phone.model

/**
 * Plain holder. All three texts default to empty and are never null.
 */
class DialogTypeModel {
    var dialogType: String = ""
    var dialogHeadingText: String = ""
    var dialogBodyText: String = ""
}
