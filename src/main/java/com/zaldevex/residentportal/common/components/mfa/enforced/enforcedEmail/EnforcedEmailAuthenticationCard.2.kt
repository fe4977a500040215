package com.zaldevex.residentportal.common.components.mfa.enforced.enforcedEmail

private const val TAG = "ENFORCED_MFA_SMS_AUTH"
private const val MAXIMUM_RETRY_COUNT = 3
