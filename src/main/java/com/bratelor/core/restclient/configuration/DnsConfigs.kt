/*
 * Fixed sets of base URLs, one DnsConfig per server environment, each giving a display name plus
 * auth, public API, client, diagnostics and OAuth-in hosts. ServerConfiguration.toDnsConfig picks
 * among six of them by environment and region, and it never returns loadTest or local. All entries
 * are built once, on first access to the object, and shared by every caller. Every URL ends with a
 * slash so relative paths can be appended to it.
 */
package com.bratelor.core.restclient.configuration

object DnsConfigs {
    /**
     * JvmStatic lets Java read each entry as a static getter on DnsConfigs instead of going
     * through INSTANCE. Acceptance has no China variant, so toDnsConfig returns this one for both
     * regions.
     */
    @JvmStatic
    val acceptance = DnsConfig(
        name = "Acceptance",
        authServiceUrl = "https://auth-globala.api.accept-cloud.example/",
        publicUrl = "https://api.accept-cloud.example/",
        clientUrl = "https://client.accept-cloud.example/",
        avPlatformUrl = "https://api.a.diag-cloud.example/",
        oauthInUrl = "https://oauthin-regionala.api.accept-cloud.example/"
    )

    /**
     * Development hosts carry the d suffix, and avPlatformUrl is shared with devChina, loadTest
     * and local.
     */
    @JvmStatic
    val dev = DnsConfig(
        name = "Development",
        authServiceUrl = "https://auth-globald.dev-cloud.example/",
        publicUrl = "https://apid.dev-cloud.example/",
        clientUrl = "https://clientd.dev-cloud.example/",
        avPlatformUrl = "https://api.d.diag-cloud.example/",
        oauthInUrl = "https://oauthin-regionald.dev-cloud.example/"
    )

    /**
     * Holds exactly the same URLs as dev and differs only in its display name, so choosing the
     * China region in development still reaches the default-region hosts.
     */
    @JvmStatic
    val devChina = DnsConfig(
        name = "Development China",
        authServiceUrl = "https://auth-globald.dev-cloud.example/",
        publicUrl = "https://apid.dev-cloud.example/",
        clientUrl = "https://clientd.dev-cloud.example/",
        avPlatformUrl = "https://api.d.diag-cloud.example/",
        oauthInUrl = "https://oauthin-regionald.dev-cloud.example/"
    )

    /**
     * Load test uses the t-suffixed hosts but reuses the development diagnostics URL.
     */
    @JvmStatic
    val loadTest = DnsConfig(
        name = "Load Test",
        authServiceUrl = "https://auth-globalt.dev-cloud.example/",
        publicUrl = "https://apit.dev-cloud.example/",
        clientUrl = "https://clientt.dev-cloud.example/",
        avPlatformUrl = "https://api.d.diag-cloud.example/",
        oauthInUrl = "https://oauthin-regionalt.dev-cloud.example/"
    )

    /**
     * Staging uses s-suffixed hosts on the same domain as dev.
     */
    @JvmStatic
    val staging = DnsConfig(
        name = "Staging",
        authServiceUrl = "https://auth-globals.dev-cloud.example/",
        publicUrl = "https://apis.dev-cloud.example/",
        clientUrl = "https://clients.dev-cloud.example/",
        avPlatformUrl = "https://api.s.diag-cloud.example/",
        oauthInUrl = "https://oauthin-regionals.dev-cloud.example/"
    )

    /**
     * China staging sits on its own domain, and its diagnostics URL is a regional agent host
     * rather than a diag-cloud one.
     */
    @JvmStatic
    val stagingChina = DnsConfig(
        name = "Staging, China",
        authServiceUrl = "https://auth-cnglobals.staging-cn-cloud.example/",
        publicUrl = "https://apis.staging-cn-cloud.example/",
        clientUrl = "https://clients.staging-cn-cloud.example/",
        avPlatformUrl = "https://av-agent-cn01s-cnnorth1.staging-cn-cloud.example/",
        oauthInUrl = "https://oauthin-regionals.staging-cn-cloud.example/"
    )

    /**
     * Production hosts carry no environment suffix.
     */
    @JvmStatic
    val production = DnsConfig(
        name = "Production",
        authServiceUrl = "https://auth-global.api.cloud.example/",
        publicUrl = "https://api.cloud.example/",
        clientUrl = "https://client.cloud.example/",
        avPlatformUrl = "https://api.diag-cloud.example/",
        oauthInUrl = "https://oauthin-regional.api.cloud.example/"
    )

    /**
     * China production uses its own domain for every URL.
     */
    @JvmStatic
    val productionChina = DnsConfig(
        name = "Production China",
        authServiceUrl = "https://auth-cnglobal.cn-cloud.example/",
        publicUrl = "https://api.cn-cloud.example/",
        clientUrl = "https://client.cn-cloud.example/",
        avPlatformUrl = "https://av.cn-cloud.example/",
        oauthInUrl = "https://oauthin-regional.cn-cloud.example/"
    )

    /**
     * Matches dev except publicUrl, which targets port 5050 on the device itself. Its name is also
     * Development, so it cannot be told apart from dev by name.
     */
    @JvmStatic
    val local = DnsConfig(
        name = "Development",
        authServiceUrl = "https://auth-globald.dev-cloud.example/",
        publicUrl = "http://localhost:5050/",
        clientUrl = "https://clientd.dev-cloud.example/",
        avPlatformUrl = "https://api.d.diag-cloud.example/",
        oauthInUrl = "https://oauthin-regionald.dev-cloud.example/"
    )
}
