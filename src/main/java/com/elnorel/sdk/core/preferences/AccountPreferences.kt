package com.elnorel.sdk.core.preferences

import com.elnorel.sdk.core.Keep

/**
 * Keys for account preferences.
 */
@Keep
object AccountPreferences {

    /* Preferences file */

    /** File name to save preferences to. */
    internal const val FILE_NAME             = "elnorel.settings"

    /* Account */

    /** Access token to store. */
    internal const val KEY_ACCESS_TOKEN      = "access_token"
    /** User to store. */
    internal const val KEY_USER              = "user"
    /** User password changed. */
    internal const val KEY_PASSWORD_CHANGED  = "password_changed"
    /** User region. */
    internal const val KEY_REGION            = "region"

    /* Config */

    /** The config client id. */
    internal const val KEY_CONFIG_CLIENT_ID  = "client_id"

    /** The config secret key. */
    internal const val KEY_CONFIG_SECRET     = "secret"

    /** The config enable default logger. */
    internal const val KEY_CONFIG_ENABLE_DEFAULT_LOGGER  = "enable_default_logger"

    /** The config endpoint type. */
    internal const val KEY_CONFIG_ENDPOINT_TYPE  = "endpoint_type"

    /** The locale tag. */
    internal const val KEY_LOCALE_TAG  = "locale_tag"
}
