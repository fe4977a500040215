package com.bratelor.core.restclient.operation.device.ocf

/**
 * Wraps this provider so the operations are created only when first used.
 */
public fun (() -> ProtectedOcfDeviceOperations).lazy():
    ProtectedOcfDeviceOperations =
    ProtectedOcfDeviceOperations_LazyWrappable(this)
