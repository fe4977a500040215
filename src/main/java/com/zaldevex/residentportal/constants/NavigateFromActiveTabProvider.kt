/*
 * Returns "Navigate from active tab" from a getter whose String type is inferred.
 */
package com.zaldevex.residentportal.constants

val NAVIGATE_FROM_ACTIVE_TAB
    get() = "Navigate from active tab"
