/*
 * Carries a required id with an optional organization id and organization name.
 */
package io.pdk.pdkmobilesdkandroid.model

data class UnikeyCredentialsResult(val id: String, val organizationId: String?, val organizationName: String?)
