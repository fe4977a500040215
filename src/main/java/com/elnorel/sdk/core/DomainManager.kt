/*
 * Maps an EndpointType to base URLs for the mobile API, the accounts service and the
 * forgot-password page. API and forgot-password URLs get a region label inserted after the scheme,
 * read from the "region" preference, while account URLs are returned without it. Default arguments
 * read the endpoint and preferences from the BMXCore singleton, so callers that omit them need
 * BMXCore created first.
 */
package com.elnorel.sdk.core

import android.content.SharedPreferences
import android.text.TextUtils
import com.elnorel.sdk.core.EndpointType.PROD
import com.elnorel.sdk.core.EndpointType.SANDBOX
import com.elnorel.sdk.core.EndpointType.STAGING

object DomainManager {

    private const val HTTPS = "https://"
    private const val API_DOMAIN = "${HTTPS}api.vendor.example/mobile/v3/"
    private const val SANDBOX_API_DOMAIN = "${HTTPS}apisandbox.vendor.example/mobile/v3/"
    private const val TEST_API_DOMAIN = "${HTTPS}apitest.vendor.example/mobile/v3/"

    private const val ACCOUNT_API = "${HTTPS}accounts.vendor.example"
    private const val ACCOUNT_SANDBOX_API = "${HTTPS}accountssandbox.vendor.example"
    private const val ACCOUNT_TEST_API = "${HTTPS}accountstest.vendor.example"

    private const val FORGOT_PASSWORD_LINK = "${HTTPS}user.vendor.example/users/forgot_password"
    private const val FORGOT_PASSWORD_LINK_SANDBOX_ACCOUNT = "${HTTPS}usersandbox.vendor.example/users/forgot_password"
    private const val FORGOT_PASSWORD_LINK_TEST_ACCOUNT = "${HTTPS}usertest.vendor.example/users/forgot_password"

    const val DOMAIN_ROOT = "vendor.example"

    @Keep
    fun addLocationAPIPrefix(domain: String, sp: SharedPreferences = BMXCore.getInstance().appComponent.sharedPreferences): String {
        // A missing or empty region, or "na", leaves the domain unchanged.
        val region = sp.getString("region", "na")

        if ("na" == region || TextUtils.isEmpty(region)) return domain

        val regionPrefix = "$region."

        val protocolIndex = domain.indexOf("://")

        val suffixDomain = if (protocolIndex == -1) {
            domain
        } else {
            domain.substring(protocolIndex + 3)
        }

        val prefixDomain = if (protocolIndex == -1) {
            ""
        } else {
            domain.substring(0, protocolIndex + 3)
        }

        return "$prefixDomain$regionPrefix$suffixDomain"
    }

    @Keep
    fun getApi(endpoint: EndpointType = BMXCore.getInstance().getEndpointType(), sp: SharedPreferences = BMXCore.getInstance().appComponent.sharedPreferences): String {
        val api = when (endpoint) {
            PROD -> API_DOMAIN
            STAGING -> TEST_API_DOMAIN
            SANDBOX -> SANDBOX_API_DOMAIN
        }

        return addLocationAPIPrefix(api, sp)
    }

    @Keep
    fun getAccountApi(endpoint: EndpointType = BMXCore.getInstance().getEndpointType()): String {
        // Account URLs get no region prefix, unlike the results of getApi and
        // getForgotPasswordLink.
        return when (endpoint) {
            PROD -> ACCOUNT_API
            STAGING -> ACCOUNT_TEST_API
            SANDBOX -> ACCOUNT_SANDBOX_API
        }
    }

    fun getForgotPasswordLink(): String {
        val type = BMXCore.getInstance().getEndpointType()
        val link = when (type) {
            PROD -> FORGOT_PASSWORD_LINK
            STAGING -> FORGOT_PASSWORD_LINK_TEST_ACCOUNT
            SANDBOX -> FORGOT_PASSWORD_LINK_SANDBOX_ACCOUNT
        }

        return addLocationAPIPrefix(link)
    }
}
