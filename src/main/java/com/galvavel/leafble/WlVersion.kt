/*
 * Library version, kept as a display string and a number.
 */
package com.galvavel.leafble

internal object WlVersion {

    val versionstring = "1.12"
    val versionNumber = 1.12
}
