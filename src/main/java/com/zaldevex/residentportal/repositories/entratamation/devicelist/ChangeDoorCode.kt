/*
 * Wraps a door-code change response under a single response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class ChangeDoorCode(var response: ChangeDoorCodeResponse)
