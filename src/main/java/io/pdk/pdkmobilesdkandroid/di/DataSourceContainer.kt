/*
 * Builds one shared Room database on first use and hands out its DAOs. Every getter goes through
 * getAppDatabase, so the first call with any Context creates the database and later calls reuse
 * it, whatever Context they pass. clearData empties that same instance's tables on the IO
 * dispatcher.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context
import androidx.room.Room
import io.pdk.pdkmobilesdkandroid.db.AppDatabase
import io.pdk.pdkmobilesdkandroid.db.Migrations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DataSourceContainer {

    /**
     * Volatile, so a thread that reads without taking the lock still sees an instance published by
     * another thread.
     */
    @Volatile
    private var appDatabase: AppDatabase? = null

    private fun getAppDatabase(
        context: Context,
    ): AppDatabase {
        // Double-checked: the unlocked read skips locking once the database exists, and the second
        // read inside synchronized stops two threads that both saw null from building two
        // databases. The migration chain moves each schema version to the next, so an installed
        // database from version 1 upgrades step by step through version 13.
        return appDatabase ?: synchronized(this) { appDatabase ?: Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "pdk_database"
        ).addMigrations(
            Migrations.MIGRATION_1_2,
            Migrations.MIGRATION_2_3,
            Migrations.MIGRATION_3_4,
            Migrations.MIGRATION_4_5,
            Migrations.MIGRATION_5_6,
            Migrations.MIGRATION_6_7,
            Migrations.MIGRATION_7_8,
            Migrations.MIGRATION_8_9,
            Migrations.MIGRATION_9_10,
            Migrations.MIGRATION_10_11,
            Migrations.MIGRATION_11_12,
            Migrations.MIGRATION_12_13
        ).build().also {
            appDatabase = it
        } }
    }

    fun getOrganizationDataSource(
        context: Context,
    ) = getAppDatabase(context).organizationDao()

    fun getCloudNodeDataSource(
        context: Context
    ) = getAppDatabase(context).cloudNodeDao()

    fun getCredentialsDataSource(
        context: Context,
    ) = getAppDatabase(context).credentialsDao()

    fun getDeviceDataSource(
        context: Context
    ) = getAppDatabase(context).deviceDao()

    fun getWavelynxDataSource(
        context: Context
    ) = getAppDatabase(context).wavelynxDao()

    fun getReaderDataSource(
        context: Context,
    ) = getAppDatabase(context).readerDao()

    fun getMetricDataSource(
        context: Context
    ) = getAppDatabase(context).metricDao()

    suspend fun clearData() = withContext(Dispatchers.IO) {
        // If no getter has run yet, appDatabase is null and nothing is cleared. clearAllTables
        // blocks, which is why it runs on Dispatchers.IO.
        appDatabase?.clearAllTables()
    }
}
