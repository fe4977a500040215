/*
 * Abstract Room database that hands out the telemetry analytics and log DAOs.
 */
package com.bratelor.core.manager.telemetry.database

import androidx.room.RoomDatabase
import com.bratelor.core.manager.telemetry.analytics.database.AnalyticsDao
import com.bratelor.core.manager.telemetry.logs.database.LogDao

abstract class TelemetryDatabase : RoomDatabase() {

    abstract fun analyticsDao(): AnalyticsDao

    abstract fun logDao(): LogDao
}
