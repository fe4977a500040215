/*
 * Wraps the alerts list, which starts empty.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

class AlertsResponseModel {
    var alerts: List<AlertsModel> = emptyList()
}
