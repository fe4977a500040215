/*
 * Returns "updated_on", the same text AuthCaptureRepositoryUpdatedOn also returns when invoked.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryParamsUpdatedOn : () -> String { override fun invoke(): String { return "updated_on"} }
