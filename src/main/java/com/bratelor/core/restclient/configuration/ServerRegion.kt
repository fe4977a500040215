/*
 * Server region which, together with the environment, picks the DnsConfigs set to use.
 */
package com.bratelor.core.restclient.configuration

enum class ServerRegion {
    CHINA,
    DEFAULT
}
