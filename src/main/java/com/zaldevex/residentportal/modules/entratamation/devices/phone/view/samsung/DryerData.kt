/*
 * Holds one status payload as the data for a dryer device.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

data class DryerData(val payload: StatusPayload)
