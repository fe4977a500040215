/*
 * Lease states, each paired with its lowercase string form in value.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

enum class LeaseStatus(val value : String) {
    CURRENT("current"),
    NOTICE("notice"),
    PAST("past"),
    FUTURE("future"),
    APPLICANT("applicant"),
    CANCELLED("cancelled");
}
