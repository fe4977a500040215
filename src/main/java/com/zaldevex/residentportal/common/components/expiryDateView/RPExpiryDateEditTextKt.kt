/*
 * Length limits for the expiry text, without and with spacing.
 */
package com.zaldevex.residentportal.common.components.expiryDateView

internal const val EXP_DATE_LENGTH_WITH_NO_SPACE = 5
internal const val EXP_DATE_LENGTH_WITH_SLASH_AND_SPACE = 7
