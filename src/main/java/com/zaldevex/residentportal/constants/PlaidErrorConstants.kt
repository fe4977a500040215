/*
 * Holds error type and error code strings as properties of one singleton object, so other code can
 * compare received error values against named fields instead of literals. Each TYPE_ field is
 * followed by the fields laid out as its codes, though nothing in the code ties a code to its
 * type. Every field is a mutable var, so an assignment anywhere changes the value every reader
 * sees from then on.
 */
package com.zaldevex.residentportal.constants

object PlaidErrorConstants {
    /**
     * The first type value; the CODE_ fields after it, up to the next TYPE_ field, are laid out as
     * its codes.
     */
    var TYPE_INVALID_REQUEST: String = "INVALID_REQUEST"
    var CODE_MISSING_FIELDS: String = "MISSING_FIELDS"
    var CODE_UNKNOWN_FIELDS: String = "UNKNOWN_FIELDS"
    var CODE_INVALID_FIELD: String = "INVALID_FIELD"
    var CODE_INVALID_BODY: String = "INVALID_BODY"
    var CODE_INVALID_HEADERS: String = "INVALID_HEADERS"
    var CODE_NOT_FOUND: String = "NOT_FOUND"
    var CODE_SANDBOX_ONLY: String = "SANDBOX_ONLY"
    var CODE_INVALID_ACCOUNT_NUMBER: String = "INVALID_ACCOUNT_NUMBER"
    var TYPE_INVALID_INPUT: String = "INVALID_INPUT"
    var CODE_INVALID_API_KEYS: String = "INVALID_API_KEYS"
    var CODE_UNAUTHORIZED_ENVIRONMENT: String = "UNAUTHORIZED_ENVIRONMENT"
    var CODE_INVALID_ACCESS_TOKEN: String = "INVALID_ACCESS_TOKEN"
    var CODE_INVALID_PUBLIC_TOKEN: String = "INVALID_PUBLIC_TOKEN"
    var CODE_INVALID_PRODUCT: String = "INVALID_PRODUCT"
    var CODE_INVALID_ACCOUNT_ID: String = "INVALID_ACCOUNT_ID"
    var CODE_INVALID_INSTITUTION: String = "INVALID_INSTITUTION"
    var CODE_INCORRECT_DEPOSIT_AMOUNTS: String = "INCORRECT_DEPOSIT_AMOUNTS"
    var CODE_TOO_MANY_VERIFICATION_ATTEMPTS: String = "TOO_MANY_VERIFICATION_ATTEMPTS"
    var TYPE_RATE_LIMIT_EXCEEDED: String = "RATE_LIMIT_EXCEEDED"
    var CODE_ACCOUNTS_LIMIT: String = "ACCOUNTS_LIMIT"
    var CODE_ADDITION_LIMIT: String = "ADDITION_LIMIT"
    var CODE_AUTH_LIMIT: String = "AUTH_LIMIT"
    var CODE_IDENTITY_LIMIT: String = "IDENTITY_LIMIT"
    var CODE_INCOME_LIMIT: String = "INCOME_LIMIT"
    var CODE_ITEM_GET_LIMIT: String = "ITEM_GET_LIMIT"
    var CODE_RATE_LIMIT: String = "RATE_LIMIT"
    var CODE_TRANSACTIONS_LIMIT: String = "TRANSACTIONS_LIMIT"
    var TYPE_API_ERROR: String = "API_ERROR"
    var CODE_INTERNAL_SERVER_ERROR: String = "INTERNAL_SERVER_ERROR"
    var CODE_PLANNED_MAINTENANCE: String = "PLANNED_MAINTENANCE"
    /**
     * These three fields hold the same value, as does INVALID_MFA further down, so a code of
     * INVALID_MFA matches all four names and a comparison cannot tell them apart.
     */
    var CODE_INVALID_MFA_OTP: String = "INVALID_MFA"
    var CODE_INVALID_MFA_QUESTIONS: String = "INVALID_MFA"
    var CODE_INVALID_MFA_SELECTION: String = "INVALID_MFA"
    var TYPE_ITEM_ERROR: String = "ITEM_ERROR"
    var CODE_ITEM_NOT_SUPPORTED: String = "ITEM_NOT_SUPPORTED"
    var CODE_PRODUCTS_NOT_SUPPORTED: String = "PRODUCTS_NOT_SUPPORTED"
    /**
     * Fields from here without a CODE_ prefix hold code strings too; ITEM_NOT_SUPPORTED,
     * PRODUCTS_NOT_SUPPORTED and TOO_MANY_VERIFICATION_ATTEMPTS repeat the values of their CODE_
     * counterparts, so either name matches the same incoming code.
     */
    var INSUFFICIENT_CREDENTIALS: String = "INSUFFICIENT_CREDENTIALS"
    var INVALID_CREDENTIALS: String = "INVALID_CREDENTIALS"
    var INVALID_MFA: String = "INVALID_MFA"
    var INVALID_SEND_METHOD: String = "INVALID_SEND_METHOD"
    var INVALID_UPDATED_USERNAME: String = "INVALID_UPDATED_USERNAME"
    var ITEM_LOCKED: String = "ITEM_LOCKED"
    var ITEM_NOT_SUPPORTED: String = "ITEM_NOT_SUPPORTED"
    var TOO_MANY_VERIFICATION_ATTEMPTS: String = "TOO_MANY_VERIFICATION_ATTEMPTS"
    var USER_SETUP_REQUIRED: String = "USER_SETUP_REQUIRED"
    var MFA_NOT_SUPPORTED: String = "MFA_NOT_SUPPORTED"
    var NO_ACCOUNTS: String = "NO_ACCOUNTS"
    var NO_AUTH_ACCOUNTS: String = "NO_AUTH_ACCOUNTS"
    var PRODUCTS_NOT_SUPPORTED: String = "PRODUCTS_NOT_SUPPORTED"
    var CODE_NO_INVESTMENT_ACCOUNTS: String = "NO_INVESTMENT_ACCOUNTS"
    var CODE_ITEM_NO_ERROR: String = "ITEM_NO_ERROR"
    var TYPE_AUTH_ERROR: String = "AUTH_ERROR"
    var VERIFICATION_EXPIRED: String = "VERIFICATION_EXPIRED"
    var TYPE_INSTITUTION_ERROR: String = "INSTITUTION_ERROR"
    var CODE_INSTITUTION_NOT_RESPONDING: String = "INSTITUTION_NOT_RESPONDING"
    var CODE_INSTITUTION_NO_LONGER_SUPPORTED: String = "INSTITUTION_NO_LONGER_SUPPORTED"
    /**
     * Same value as CODE_INSTITUTION_NO_LONGER_SUPPORTED on the line above.
     */
    var INSTITUTION_NO_LONGER_SUPPORTED: String = "INSTITUTION_NO_LONGER_SUPPORTED"
    var CODE_INSTITUTION_DOWN: String = "INSTITUTION_DOWN"
    var CODE_INSTITUTION_NOT_AVAILABLE: String = "INSTITUTION_NOT_AVAILABLE"
    /**
     * These two values equal no other field in this object, so they stay distinct from every
     * listed type and code.
     */
    var DEFAULT_ERROR_TYPE: String = "DEFAULT_ERROR_TYPE"
    var DEFAULT_ERROR_CODE: String = "DEFAULT_ERROR_CODE"
    /**
     * Unlike the upper-case codes, these two are lower case and differ only by hyphen versus
     * underscore; Kotlin's == compares strings exactly, so each spelling has to be checked on its
     * own.
     */
    var CODE_INSTITUTION_POOR_HEALTH_ERROR: String = "institution-poor-health-error"
    var CODE_INSTITUTION_POOR_HEALTH_ERROR_UNDERSCORE: String = "institution_poor_health_error"
    /**
     * The lower-case hyphenated oauth-error does not equal TYPE_OAUTH_ERROR below, because string
     * equality is case-sensitive and treats hyphen and underscore as different characters.
     */
    var CODE_OAUTH_ERROR: String = "oauth-error"
    var TYPE_OAUTH_ERROR: String = "OAUTH_ERROR"
    var CODE_OAUTH_STATE_ID_ALREADY_PROCESSED: String = "OAUTH_STATE_ID_ALREADY_PROCESSED"
    /**
     * The last type group; RECAPTCHA_REQUIRED and RECAPTCHA_BAD are laid out as its codes.
     */
    var TYPE_RECAPTCHA_ERROR: String = "RECAPTCHA_ERROR"
    var CODE_RECAPTCHA_REQUIRED: String = "RECAPTCHA_REQUIRED"
    var CODE_RECAPTCHA_BAD: String = "RECAPTCHA_BAD"
}
