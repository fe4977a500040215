package com.nortafen.sdk.residential

/**
 * Posting with one fixed ID makes later posts replace the same notification.
 */
const val PERSISTENT_NOTIFICATION_ID: Int = 7367918
