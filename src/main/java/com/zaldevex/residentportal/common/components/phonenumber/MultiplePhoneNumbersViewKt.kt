/*
 * Holds the tag given to the first phone field, the default primary.
 */
package com.zaldevex.residentportal.common.components.phonenumber

const val TAG_PRIMARY_CHILD = "0"
