package com.zaldevex.residentportal.utilities.plaidhelper

enum class PlaidEnvironment {

    /**
     * Use the Sandbox environment in non-production apps for testing.
     */
    SANDBOX,

    /**
     * Use the Production environment when ready for production.
     */
    PRODUCTION,

    /**
     * Use the Development environment in non-production apps for testing.
     */
    DEVELOPMENT;

    companion object {
        fun fromString(value: String?): PlaidEnvironment {
            // Matching ignores case and surrounding whitespace. Null or unrecognised values fall
            // back to SANDBOX.
            return when (value?.trim()?.lowercase()) {
                "production" -> PRODUCTION
                "development" -> DEVELOPMENT
                "sandbox" -> SANDBOX
                else -> SANDBOX
            }
        }
    }
}
