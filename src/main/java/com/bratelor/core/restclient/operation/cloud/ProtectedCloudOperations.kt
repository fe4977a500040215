/*
 * Declares one operation that yields a Joda DateTime through an RxJava Single.
 */
package com.bratelor.core.restclient.operation.cloud

import io.reactivex.Single

import org.joda.time.DateTime

interface ProtectedCloudOperations {
    fun getCloudDateTime(): Single<DateTime>
}
