/*
 * Fan on flag and level that setFanLevel nests inside SetFanLevelParams.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class FanLevelAdditional(val fanOn: Boolean, val fanLevel: Int)
