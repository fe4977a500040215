package com.bratelor.core.restclient.operation.device.legacy

/**
 * Wraps this provider so the operations are created only when first used.
 */
public fun (() -> ProtectedLegacyDeviceOperations).lazy():
    ProtectedLegacyDeviceOperations =
    ProtectedLegacyDeviceOperations_LazyWrappable(this)
