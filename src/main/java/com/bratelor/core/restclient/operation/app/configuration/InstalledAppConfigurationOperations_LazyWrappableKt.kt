/*
 * Extension wrapping an InstalledAppConfigurationOperations provider in a lazy forwarder; the
 * provider itself is not called here.
 */
@file:JvmName("InstalledAppConfigurationOperations_LazyWrappableKt")

package com.bratelor.core.restclient.operation.app.configuration

/**
 * @suppress
 */
fun (() -> InstalledAppConfigurationOperations).lazy(): InstalledAppConfigurationOperations {
    return InstalledAppConfigurationOperations_LazyWrappable(this)
}
