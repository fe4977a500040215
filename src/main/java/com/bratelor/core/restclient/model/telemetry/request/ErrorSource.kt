/*
 * Enumerates where a reported error came from; ONBOARDING is its only value.
 */
package com.bratelor.core.restclient.model.telemetry.request

enum class ErrorSource {
    ONBOARDING
}
