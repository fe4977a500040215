/*
 * Length limits for SSN text: 15 with " - " separators, and 11 once spaces are removed.
 */
@file:JvmName("SocialSecurityNumberEditBoxKt")

package com.zaldevex.residentportal.common.components.insurance

const val MAXIMUM_LENGTH_WITH_DASH_AND_SPACE = 15
const val MAXIMUM_LENGTH_WITH_ONLY_DASH = 11
