/*
 * Pairs an organization id with a list of errors, which may be empty.
 */
package io.pdk.pdkmobilesdkandroid.model

class CredentialResult(
    val organizationId: String,
    val errors: List<Throwable>
)
