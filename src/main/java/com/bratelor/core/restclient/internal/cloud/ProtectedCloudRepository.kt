/*
 * Exposes the cloud date-time call to ProtectedCloudOperations users by delegating straight to
 * CloudService, with no caching or conversion.
 */
package com.bratelor.core.restclient.internal.cloud

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.operation.cloud.ProtectedCloudOperations
import io.reactivex.Single
import org.joda.time.DateTime

internal class ProtectedCloudRepository(
    private val service: CloudService
) : Repository, ProtectedCloudOperations {

    override fun getCloudDateTime(): Single<DateTime> = service.getCloudDateTime()
}
