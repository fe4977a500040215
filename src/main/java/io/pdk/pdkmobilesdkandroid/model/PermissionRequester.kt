/*
 * Five constants naming permission requesters; they carry no data or behavior.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class PermissionRequester {
    ACCEPT_BY_USER,
    PERMISSION_UPGRADE,
    FIREBASE_UPGRADE,
    TRY_TO_ACCEPT_IN_BACKGROUND,
    GLOBAL_CRED_ACCEPT
}
