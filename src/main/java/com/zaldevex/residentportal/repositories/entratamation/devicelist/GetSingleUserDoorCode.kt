/*
 * Wraps one door-code response as its only property, declared non-null and reassignable.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetSingleUserDoorCode(var response: GetSingleDoorCodeResponse)
