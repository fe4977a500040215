/*
 * Invoking this singleton with no arguments yields the constant "terms_accepted_on".
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryParamsTermsAcceptedOn : () -> String { override fun invoke(): String { return "terms_accepted_on"} }
