package com.zaldevex.residentportal.constants

/**
 *  Contains Constants related to Plaid
 */
class PlaidConstants {
    companion object {
        /**
         * Declared const, so it is inlined at compile time; the plain val entries below are read
         * through companion getters instead.
         */
        const val LINK_REQUEST_CODE = 1
        val STATUS = "status"

        // Link Session Id Key
        const val LINK_SESSION_ID = "link_session_id"
        // Plaid API Request Id Key
        val PLAID_API_REQUEST_ID = "plaid_api_request_id"
        // Link Request Id Key
        val LINK_REQUEST_ID = "link_request_id"
        // Public Token Key
        val PUBLIC_TOKEN = "public_token"

        // Plaid Account Id
        val ACCOUNT_ID = "account_id"

        // Plaid Account Name
        val ACCOUNT_NAME = "account_name"

        // Plaid Account Number
        const val NUMBER  = "number"

        // Plaid Account Subtype
        const val ACCOUNT_SUBTYPE               = "account_subtype"

        // Plaid Account Type
        const val ACCOUNT_TYPE                  = "account_type"

        // Plaid Institution Name
        val INSTITUTION_NAME = "institution_name"

        // Plaid Institution ID
        val INSTITUTION_ID  = "institution_id"

        // Event Name
        val EVENT_NAME  = "event_name"

        // Plaid URL Scheme
        val SCHEME_PLAID_LINK   = "plaidlink"

        val CONNECTED           = "connected"
        val EXIT                = "exit"
        val EVENT               = "event"

        val HTTPS   = "https"
        val HTTP    = "http"

        val AUTH_VALUE = "auth"
        val APIVERSION_VALUE = "v2"
        /**
         * Pinned separately from ENVIRONMENT_SANDBOX below, so changing one leaves the other as it
         * is.
         */
        val ENV_VALUE = "sandbox"
        val CLIENTNAME_VALUE = "sandbox"
        val LANGUAGE_VALUE = "en"
        val COUNTRYCODES_VALUE = "US"
        /**
         * This is the text "true", not a Boolean, so it can be placed directly into a string
         * value.
         */
        val SELECTACCOUNT_VALUE = "true"

        /**
         * Ends with "&" so that parameters can be appended directly, for example "x=1" gives
         * "...action=plaidhook&x=1".
         */
        val BASE_WEBHOOK_URL    = "https://gateway.portal.example/?module=payments&action=plaidhook&"

        const val ACCOUNTS: String    = "accounts"
        const val BALANCE: String     = "balance"
        // Verification Status
        const val VERIFICATION_STATUS: String      = "verification_status"
        const val AVAILABLE: String   = "available"
        const val CURRENT: String     = "current"
        const val NAME: String        = "name"
        const val TYPE: String        = "type"
        const val SUBTYPE: String     = "subtype"
        const val META: String        = "meta"
        const val CURRENCY: String    = "currency"
        const val LOCALIZED: String   = "localized"
        const val _ID                 = "_id"
        const val ACCOUNT_MASK: String             = "account_mask"

        //Link Base URL
        val BASE_URL_PLAID = "https://cdn.pelleza.com/link/v2/stable/link.html"

        // Link Customization Name
        val LINK_CUSTOMIZATION_NAME = "rp40"

        val PLAID_ERROR_REQUIRES_CREDENTIALS    = "requires_credentials"
        //Error Code for no institution found
        val PLAID_ERROR_INSTITUTION_NOT_FOUND : String  = "institution_not_found"

        val INSTANT_AUTH : String  = "instant_auth"

        /**
         * The three environment names are plain strings, and a comparison against them is
         * case-sensitive.
         */
        val ENVIRONMENT_SANDBOX : String = "sandbox"
        val ENVIRONMENT_PRODUCTION : String = "production"
        val ENVIRONMENT_DEV : String = "development"
    }
}
