package com.bratelor.core.restclient.configuration

/**
 * One DnsConfig per server environment. Each URL ends in a slash so relative paths resolve beneath
 * it rather than replacing its last segment.
 */
object DnsConfigs {
    @JvmStatic
    val acceptance = DnsConfig(
        name = "Acceptance",
        auth = "https://auth-globala.api.accept-cloud.example/",
        api = "https://api.accept-cloud.example/",
        client = "https://client.accept-cloud.example/",
        diagnostics = "https://api.a.diag-cloud.example/",
        oauthIn = "https://oauthin-regionala.api.accept-cloud.example/"
    )

    @JvmStatic
    val dev = DnsConfig(
        name = "Development",
        auth = "https://auth-globald.dev-cloud.example/",
        api = "https://apid.dev-cloud.example/",
        client = "https://clientd.dev-cloud.example/",
        diagnostics = "https://api.d.diag-cloud.example/",
        oauthIn = "https://oauthin-regionald.dev-cloud.example/"
    )

    /**
     * Every URL matches dev; only the name differs.
     */
    @JvmStatic
    val devChina = DnsConfig(
        name = "Development China",
        auth = "https://auth-globald.dev-cloud.example/",
        api = "https://apid.dev-cloud.example/",
        client = "https://clientd.dev-cloud.example/",
        diagnostics = "https://api.d.diag-cloud.example/",
        oauthIn = "https://oauthin-regionald.dev-cloud.example/"
    )

    @JvmStatic
    val loadTest = DnsConfig(
        name = "Load Test",
        auth = "https://auth-globalt.dev-cloud.example/",
        api = "https://apit.dev-cloud.example/",
        client = "https://clientt.dev-cloud.example/",
        diagnostics = "https://api.d.diag-cloud.example/",
        oauthIn = "https://oauthin-regionalt.dev-cloud.example/"
    )

    @JvmStatic
    val staging = DnsConfig(
        name = "Staging",
        auth = "https://auth-globals.dev-cloud.example/",
        api = "https://apis.dev-cloud.example/",
        client = "https://clients.dev-cloud.example/",
        diagnostics = "https://api.s.diag-cloud.example/",
        oauthIn = "https://oauthin-regionals.dev-cloud.example/"
    )

    @JvmStatic
    val stagingChina = DnsConfig(
        name = "Staging, China",
        auth = "https://auth-cnglobals.staging-cn-cloud.example/",
        api = "https://apis.staging-cn-cloud.example/",
        client = "https://clients.staging-cn-cloud.example/",
        diagnostics = "https://av-agent-cn01s-cnnorth1.staging-cn-cloud.example/",
        oauthIn = "https://oauthin-regionals.staging-cn-cloud.example/"
    )

    @JvmStatic
    val production = DnsConfig(
        name = "Production",
        auth = "https://auth-global.api.cloud.example/",
        api = "https://api.cloud.example/",
        client = "https://client.cloud.example/",
        diagnostics = "https://api.diag-cloud.example/",
        oauthIn = "https://oauthin-regional.api.cloud.example/"
    )

    @JvmStatic
    val productionChina = DnsConfig(
        name = "Production China",
        auth = "https://auth-cnglobal.cn-cloud.example/",
        api = "https://api.cn-cloud.example/",
        client = "https://client.cn-cloud.example/",
        diagnostics = "https://av.cn-cloud.example/",
        oauthIn = "https://oauthin-regional.cn-cloud.example/"
    )

    /**
     * Matches dev except api, which targets localhost:5050 over plain http. Its name is also
     * "Development", so name alone does not tell it from dev.
     */
    @JvmStatic
    val local = DnsConfig(
        name = "Development",
        auth = "https://auth-globald.dev-cloud.example/",
        api = "http://localhost:5050/",
        client = "https://clientd.dev-cloud.example/",
        diagnostics = "https://api.d.diag-cloud.example/",
        oauthIn = "https://oauthin-regionald.dev-cloud.example/"
    )
}
