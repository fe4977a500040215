/*
 * Holds the set of server base URLs a client connects to, as a serializable value object. A nested
 * Builder creates or changes one, filled either through chained setters or by copying an existing
 * config with newBuilder. The private constructor then reads the Builder's fields. Two more URLs
 * are derived from publicUrl.
 */
package com.bratelor.core.restclient.configuration

import java.io.Serializable

data class DnsConfig(

    val name: String,
    val authServiceUrl: String,
    val publicUrl: String,
    val clientUrl: String,
    val avPlatformUrl: String,
    val oauthInUrl: String

) : Serializable {

    val elderUrl: String get() = "${publicUrl}elder/"

    val catalogUrl: String get() = publicUrl

    /**
     * Each !! throws NullPointerException on a field left unset, so build fails unless all six
     * values were set or copied.
     */
    private constructor(builder: Builder) : this(
        builder.configName!!,
        builder.authServiceUrl!!,
        builder.publicUrl!!,
        builder.clientUrl!!,
        builder.audioVideoPlatformUrl!!,
        builder.oauthInUrl!!
    )

    /**
     * Prefills a builder with this config's values, so a caller can replace one URL and keep the
     * rest.
     */
    fun newBuilder(): Builder = Builder(this)


    class Builder {

        internal var configName: String? = null
        internal var authServiceUrl: String? = null
        internal var publicUrl: String? = null
        internal var clientUrl: String? = null
        internal var audioVideoPlatformUrl: String? = null
        internal var oauthInUrl: String? = null

        constructor()

        constructor(dnsConfig: DnsConfig) : this() {
            configName = dnsConfig.name
            authServiceUrl = dnsConfig.authServiceUrl
            publicUrl = dnsConfig.publicUrl
            clientUrl = dnsConfig.clientUrl
            audioVideoPlatformUrl = dnsConfig.avPlatformUrl
            oauthInUrl = dnsConfig.oauthInUrl
        }

        // Each setter returns the same builder through apply, so calls can be chained before
        // build.
        fun setName(name: String) = apply {
            this.configName = name
        }

        fun setAuthServiceUrl(url: String) = apply {
            this.authServiceUrl = url
        }

        fun setPublicUrl(url: String) = apply {
            this.publicUrl = url
        }

        fun setClientUrl(url: String) = apply {
            this.clientUrl = url
        }

        fun setAudioVideoPlatformUrl(url: String) = apply {
            this.audioVideoPlatformUrl = url
        }

        fun setOauthInUrl(url: String) = apply {
            this.oauthInUrl = url
        }

        fun build(): DnsConfig = DnsConfig(this)
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
