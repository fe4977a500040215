/*
 * Metric kinds keyed by their string values.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class MetricType(val value: String) {
    APP_LOADING_TIME("appLoadingTime"),
    UPGRADE_CREDENTIALS_TIME("upgradeCredentialsTime"),
    UPDATED_TOKEN_TIME("updateTokenTime"),
    DOOR_OPEN_TIME("doorOpenTime"),
    RED_SCAN_TIME("redScanTime"),
    ACCEPT_CREDENTIAL_TIME("acceptCredentialTime"),
    GLOBAL_CREDENTIAL_TIME("globalCredentialTime"),
    SYNC_TIME("syncTime"),
    SOCKET_CONNECTION_TIME("socketConnectionTime");

    companion object {
        /**
         * Has no fallback, so null or unknown input returns null; "updatedTokenTime" finds
         * nothing, while "updateTokenTime" finds UPDATED_TOKEN_TIME.
         */
        fun findByValue(value: String?) =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
