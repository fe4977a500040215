/*
 * Immutable holder pairing a list of StratisLock values with a message string and an integer
 * status.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

data class StratisLockResponse (
    val locks : List<StratisLock>,
    val message : String,
    val status : Int
)
