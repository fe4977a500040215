package com.nortafen.sdk.commercial

/**
 * The key lives in a companion so callers read it without creating an instance.
 */
class Constants {
    companion object {

        /** Key for the pending push notification token. */
        const val PUSH_NOTIFICATION_TOKEN_KEY: String = "UNIKEY_PUSH_NOTIFICATIONS_TOKEN"
    }
}
