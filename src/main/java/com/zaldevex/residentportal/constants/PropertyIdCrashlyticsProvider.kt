/*
 * Returns "PropertyID" from a getter, with the String type inferred because none is declared.
 */
package com.zaldevex.residentportal.constants

val PROPERTYID_CRASHLYTICS
    get() = "PropertyID"
