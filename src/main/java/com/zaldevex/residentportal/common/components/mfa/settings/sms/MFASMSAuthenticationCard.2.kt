package com.zaldevex.residentportal.common.components.mfa.settings.sms

/**
 * Private to this file, so only code declared here reads this retry limit.
 */
private const val MAXIMUM_RETRY_COUNT = 3

private const val TAG = "MFA_SMS_AUTH_CARD"
