/*
 * Lets a PublicDeviceOperations provider be wrapped so it runs on first use.
 */
package com.bratelor.core.restclient.operation.device

internal fun (() -> PublicDeviceOperations).lazy(): PublicDeviceOperations =
    PublicDeviceOperations_LazyWrappable(this)
