/*
 * Fixes the Int constant 4, which is inlined at every use site.
 */
package com.zaldevex.residentportal.constants

const val MAINTENANCE_IMAGES_MAX_COUNT = 4
