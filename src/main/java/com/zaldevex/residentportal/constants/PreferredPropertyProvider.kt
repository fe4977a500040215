/*
 * Returns "Preferred Property", with its spaces and capitals, from a getter.
 */
package com.zaldevex.residentportal.constants

val PREFERRED_PROPERTY: String
    get() = "Preferred Property"
