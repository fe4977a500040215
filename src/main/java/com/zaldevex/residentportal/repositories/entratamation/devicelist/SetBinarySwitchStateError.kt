/*
 * Switch error whose code and message can both be reassigned after construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinarySwitchStateError(
    var code: Int,
    var message : String
)
