/*
 * Holds a location and a length as an immutable value pair.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

data class RangeHelper(val location: Int, val length: Int)
