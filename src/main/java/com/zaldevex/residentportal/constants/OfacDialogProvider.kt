/*
 * Holds the string "SHOW_OFAC_DIALOG", whose text differs from the constant's name OFAC_DIALOG.
 */
package com.zaldevex.residentportal.constants

const val OFAC_DIALOG = "SHOW_OFAC_DIALOG"
