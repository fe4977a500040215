/*
 * Declares Rx-based storage operations on AnalyticsEntity rows; writes return Completable and
 * reads return Single, so nothing runs until a caller subscribes.
 */
package com.bratelor.core.manager.telemetry.analytics.database

import io.reactivex.Completable
import io.reactivex.Single

interface AnalyticsDao {

    fun putAnalytics(analyticsEntity: AnalyticsEntity): Completable

    fun deleteAnalyticsBeforeStartTime(startTime: Long): Completable

    fun deleteAllAnalytics(): Completable

    fun getAnalytics(): Single<List<AnalyticsEntity>>

    fun getAnalyticsCount(): Single<Int>
}
