/*
 * Keeps one named Endpoint per backend service, each seeded from a DnsConfig, and keeps their base
 * URLs in step with the latest config. setDnsConfig rewrites the baseUrl of the existing Endpoint
 * objects in place, so code holding those objects picks up the new URLs without being handed new
 * ones. empty starts with a null base URL and setDnsConfig does not touch it.
 */
package com.bratelor.core.restclient.internal.retrofit

import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.Endpoint

internal class Endpoints(dnsConfig: DnsConfig) {

    private var currentDnsConfig: DnsConfig = dnsConfig

    val auth = Endpoint(dnsConfig.authServiceUrl, "Auth Service")

    val avPlatform = Endpoint(dnsConfig.avPlatformUrl, "AV Platform")

    val client = Endpoint(dnsConfig.clientUrl, "Client")

    val elder = Endpoint(dnsConfig.elderUrl, "Elder")

    val empty = Endpoint(null, "Empty")

    val oauthIn = Endpoint(dnsConfig.oauthInUrl, "OAuth-In")

    val public = Endpoint(dnsConfig.publicUrl, "RestClient Default")

    val dnsConfig: DnsConfig
        get() = currentDnsConfig

    /**
     * Applies the given configuration to all endpoints; returns false if it equals the current one.
     */
    fun setDnsConfig(dnsConfig: DnsConfig): Boolean {
        // Equality here is DnsConfig's equals, so a config with the same values returns false and
        // every baseUrl stays as it is.
        if (this.currentDnsConfig == dnsConfig) return false

        this.currentDnsConfig = dnsConfig
        auth.baseUrl = dnsConfig.authServiceUrl
        avPlatform.baseUrl = dnsConfig.avPlatformUrl
        client.baseUrl = dnsConfig.clientUrl
        elder.baseUrl = dnsConfig.elderUrl
        oauthIn.baseUrl = dnsConfig.oauthInUrl

        public.baseUrl = dnsConfig.publicUrl

        return true
    }
}
