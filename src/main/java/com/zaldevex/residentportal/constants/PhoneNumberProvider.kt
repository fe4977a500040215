/*
 * Declares the compile-time string "phone_number", inlined wherever PHONENUMBER is referenced.
 */
package com.zaldevex.residentportal.constants

const val PHONENUMBER = "phone_number"
