package com.bratelor.core.restclient.operation.device.group

/**
 * Wraps this provider so the operations are created only when first used.
 */
public fun (() -> DeviceGroupOperations).lazy():
    DeviceGroupOperations = DeviceGroupOperations_LazyWrappable(this)
