/*
 * Holds no state: calling it as a function returns "updated_note".
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryParamsUpdatedNote : () -> String { override fun invoke(): String { return "updated_note"} }
