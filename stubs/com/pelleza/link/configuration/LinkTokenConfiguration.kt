// Stand-in for Plaid Link Android SDK's configuration (com.plaid.link.configuration; no registry serves it under com.pelleza).
package com.pelleza.link.configuration

enum class LinkLogLevel { ASSERT, DEBUG, ERROR, INFO, VERBOSE, WARN }

class LinkTokenConfiguration(val token: String, val logLevel: LinkLogLevel = LinkLogLevel.ERROR) {
    class Builder {
        var token: String? = null
        var logLevel: LinkLogLevel = LinkLogLevel.ERROR

        fun build(): LinkTokenConfiguration =
            LinkTokenConfiguration(requireNotNull(token?.takeIf { it.isNotBlank() }) { "A link token is required" }, logLevel)
    }
}
