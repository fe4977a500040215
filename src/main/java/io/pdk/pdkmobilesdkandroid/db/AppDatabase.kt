/*
 * Defines the Room database that stores cloud nodes, credential states, devices, readers,
 * organizations, metrics and Wavelynx rows, and exposes one DAO per entity family. Room generates
 * the concrete subclass, and callers obtain each DAO from it. The listed type converters translate
 * enum, list and date fields to and from column values. The schema is at version 17 and is reached
 * from 15 through two automatic migrations, whose changes Room computes from the exported schema
 * files.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import io.pdk.pdkmobilesdkandroid.db.converter.CredentialsTypeConverter
import io.pdk.pdkmobilesdkandroid.db.converter.DateConverter
import io.pdk.pdkmobilesdkandroid.db.converter.DevicePublicIconConverter
import io.pdk.pdkmobilesdkandroid.db.converter.DeviceTypeConverter
import io.pdk.pdkmobilesdkandroid.db.converter.LogTypeConverter
import io.pdk.pdkmobilesdkandroid.db.converter.MetricTypeConverter
import io.pdk.pdkmobilesdkandroid.db.converter.PermissionStateConverter
import io.pdk.pdkmobilesdkandroid.db.dao.CloudNodeDao
import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao
import io.pdk.pdkmobilesdkandroid.db.dao.DeviceDao
import io.pdk.pdkmobilesdkandroid.db.dao.MetricDao
import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao
import io.pdk.pdkmobilesdkandroid.db.dao.ReaderDao
import io.pdk.pdkmobilesdkandroid.db.dao.WavelynxDao
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity

/**
 * Object representing the Room database for the PDK application.
 * Manages the database creation, migration, and access to the DAOs (Data Access Objects).
 */
@Database(
    entities = [
        CloudNodeEntity::class,
        MetricEntity::class,
        DeviceEntity::class,
        CredentialStateEntity::class,
        ReaderEntity::class,
        OrganizationEntity::class,
        WavelynxEntity::class
    ],
    version = AppDatabase.DATABASE_VERSION,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(
            from = 15,
            to = 16,
            spec = AppDatabase.Migration15to16Spec::class
        ),
        AutoMigration(
            from = 16,
            to = 17,
            spec = AppDatabase.Migration16to17Spec::class
        ),
    ]
)
/**
 * Room applies these converters to any entity field or query parameter of the matching types, so a
 * new enum-typed column needs its converter registered here.
 */
@TypeConverters(
    DateConverter::class,
    DeviceTypeConverter::class,
    CredentialsTypeConverter::class,
    DevicePublicIconConverter::class,
    MetricTypeConverter::class,
    PermissionStateConverter::class,
    LogTypeConverter::class
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cloudNodeDao(): CloudNodeDao

    abstract fun deviceDao(): DeviceDao

    abstract fun metricDao(): MetricDao
    abstract fun credentialsDao(): CredentialsDao
    abstract fun readerDao(): ReaderDao
    abstract fun organizationDao(): OrganizationDao
    abstract fun wavelynxDao(): WavelynxDao

    companion object {
        const val DATABASE_NAME = "pdk_database"
        /**
         * Raising this needs a migration entry from the previous version and a new exported schema
         * file, because auto migrations compare the stored schemas of both versions.
         */
        const val DATABASE_VERSION = 17
    }

    /**
     * An empty spec carries no rename or delete annotations, so Room derives the 15 to 16 changes
     * only from the schema diff.
     */
    class Migration15to16Spec : AutoMigrationSpec

    class Migration16to17Spec : AutoMigrationSpec
}
