/*
 * Keeps the code 10079 as String text, so it equals only string values, not an Int.
 */
package com.zaldevex.residentportal.constants

const val PAYER_DOCUMENT_TYPE_INVALID_CODE = "10079"
