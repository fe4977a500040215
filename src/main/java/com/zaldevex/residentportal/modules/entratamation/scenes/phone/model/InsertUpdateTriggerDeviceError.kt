/*
 * Error code and message returned by an insert or update call.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

data class InsertUpdateTriggerDeviceError(
    val code: Int,
    val message: String
)
