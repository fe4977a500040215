/*
 * Names two credential kinds, though the response fields hold credential types as plain strings.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

enum class CredentialTypes {
    TOKEN,
    TOUCH
}
