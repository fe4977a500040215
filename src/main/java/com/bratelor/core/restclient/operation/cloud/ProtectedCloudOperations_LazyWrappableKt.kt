/*
 * Lets a ProtectedCloudOperations provider be wrapped so it runs on first use.
 */
package com.bratelor.core.restclient.operation.cloud

internal fun (() -> ProtectedCloudOperations).lazy(): ProtectedCloudOperations =
    ProtectedCloudOperations_LazyWrappable(this)
