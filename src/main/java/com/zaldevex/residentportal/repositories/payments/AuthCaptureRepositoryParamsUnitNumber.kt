/*
 * Zero-argument function object; each call returns the literal "unit_number" unchanged.
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryParamsUnitNumber :() -> String { override fun invoke(): String { return "unit_number"} }
