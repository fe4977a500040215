/*
 * Holds a dialog's type, heading and body text; Serializable allows Java serialization.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import java.io.Serializable

class DialogTypeModel : Serializable {
    var dialogType: String = ""
    var dialogHeadingText: String = ""
    var dialogBodyText: String = ""
}
