package com.zaldevex.residentportal.common.components.mfa.settings.email

/**
 * Tag used to label log messages from this file.
 */
private const val TAG = "MFA_EMAIL_AUTH_CARD"

private const val MAXIMUM_RETRY_COUNT = 3
