/*
 * Opens the telemetry database under a name ending in the current process name, giving each
 * process its own file.
 */
@file:JvmName("TelemetryDatabaseKt")

package com.bratelor.core.manager.telemetry.database

import android.content.Context
import androidx.room.Room
import com.bratelor.core.util.ContextUtil

fun Context.buildTelemetryDatabase(): TelemetryDatabase {
    val processName = ContextUtil.getCurrentProcessNameSimple(this)
    // If no migration exists, Room drops and rebuilds tables, losing stored telemetry.
    return Room.databaseBuilder(
        this,
        TelemetryDatabase::class.java,
        "TelemetryDatabase-$processName"
    )
        .fallbackToDestructiveMigration()
        .build()
}
