/*
 * Forwards getCloudDateTime to a delegate that provider builds on the first call; the synchronized
 * lazy holder keeps the first successful result for later calls.
 */
package com.bratelor.core.restclient.operation.cloud

import io.reactivex.Single

import org.joda.time.DateTime

internal open class ProtectedCloudOperations_LazyWrappable(provider: () -> ProtectedCloudOperations) :
    ProtectedCloudOperations {
    private val lazyInstance = lazy(provider)

    override fun getCloudDateTime(): Single<DateTime> {
        return lazyInstance.value.getCloudDateTime()
    }
}
