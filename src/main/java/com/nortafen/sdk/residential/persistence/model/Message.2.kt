package com.nortafen.sdk.residential.persistence.model

/**
 * This messageType value marks a lock status message. It is matched as literal text.
 */
const val MESSAGE_TYPE_LOCK_STATUS = "LockStatus"
