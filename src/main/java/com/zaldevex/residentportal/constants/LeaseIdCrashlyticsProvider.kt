/*
 * Returns "LeaseID" from a getter, with the String type inferred because none is declared.
 */
package com.zaldevex.residentportal.constants

val LEASEID_CRASHLYTICS
    get() = "LeaseID"
