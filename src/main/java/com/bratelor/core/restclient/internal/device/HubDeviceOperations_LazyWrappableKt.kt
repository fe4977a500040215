/*
 * Lets any HubDeviceOperations provider be written as provider.lazy() to get a deferred,
 * build-once wrapper.
 */
package com.bratelor.core.restclient.internal.device

internal fun (() -> HubDeviceOperations).lazy(): HubDeviceOperations {
    return HubDeviceOperations_LazyWrappable(this)
}
