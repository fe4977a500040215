/*
 * Holds one day's am and pm allowed flags, its date in a display form and an API form, and the
 * am/pm labels.
 */
package com.zaldevex.residentportal.modules.maintenance.model

class MaintenaceDayAndTime {
    var isAMAllowed = false

    var isPMAllowed = false

    var formattedDateToShowOnView: String? = ""

    var formattedDateToSendInApi: String? = ""

    var amString: String? = "am"

    var pmString: String? = "pm"

    var day: String? = ""
}
