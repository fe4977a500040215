/*
 * Immutable holder pairing a single StratisLock with a message string and an integer status.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

data class ScanLockResponse (
    val lock : StratisLock,
    val message : String,
    val status : Int
)
