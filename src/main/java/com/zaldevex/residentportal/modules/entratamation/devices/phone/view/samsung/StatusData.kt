/*
 * A data holder that wraps a single StatusPayload under the property name payload.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

data class StatusData(
    val payload: StatusPayload
)
