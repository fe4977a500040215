/*
 * Creates one shared Room database with three DAO accessors and carries the schema upgrades from
 * version 1 to 11. getAppDatabaseInstance builds the database lazily on its first call. In test
 * mode it builds an in-memory database that allows main-thread queries. Otherwise it builds the
 * on-disk "resident_portal" database with every migration registered. Each migration adds columns
 * with ALTER TABLE. Any exception inside a migration is logged and not rethrown.
 */
package com.zaldevex.residentportal.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.database.dao.CredentialsDao
import com.zaldevex.residentportal.database.dao.LeaseDao
import com.zaldevex.residentportal.database.dao.PropertyDao

/**
 *  App Database.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Abstract DAO accessors, implemented by a concrete subclass of this abstract class; callers
     * reach them through the instance returned by getAppDatabaseInstance.
     */
    abstract fun daoActiveCredentials(): CredentialsDao
    abstract fun daoAccessLease(): LeaseDao
    abstract fun daoAccessProperty(): PropertyDao
    companion object {
        @Volatile
        private var appDatabaseInstance : AppDatabase? = null
        /**
         * Read only while the instance is still null, so it must be set before the first
         * getAppDatabaseInstance call; changing it afterwards does not affect the cached instance.
         */
        var TEST_MODE = false

        /**
         * Uses mContext.applicationContext, so the database never keeps the passed-in context
         * itself; every call after the first returns the same cached object whatever context is
         * given.
         */
        fun getAppDatabaseInstance(mContext: Context): AppDatabase? {
            if (appDatabaseInstance == null) {
                // Unlike the on-disk path, the in-memory database is built without taking the
                // lock.
                if (TEST_MODE) {
                    appDatabaseInstance = Room.inMemoryDatabaseBuilder(mContext.applicationContext, AppDatabase::class.java)
                        .allowMainThreadQueries().build()
                } else {
                    // Double-checked locking: the inner null check stops a second thread that
                    // waited on the lock from building another database over the first.
                    synchronized(AppDatabase::class) {
                        // Room chains the registered migrations in order, so a device at version 4
                        // opening version 11 runs MIGRATION_4_5 and then each step up to
                        // MIGRATION_10_11. If no chain of migrations covers an upgrade,
                        // fallbackToDestructiveMigration recreates the tables and drops their
                        // rows.
                        if (appDatabaseInstance == null) appDatabaseInstance =
                            Room.databaseBuilder(mContext.applicationContext, AppDatabase::class.java, "resident_portal")
                                .fallbackToDestructiveMigration()
                                .addMigrations(
                                    MIGRATION_1_2,
                                    MIGRATION_2_3,
                                    MIGRATION_3_4,
                                    MIGRATION_4_5,
                                    MIGRATION_5_6,
                                    MIGRATION_6_7,
                                    MIGRATION_7_8,
                                    MIGRATION_8_9,
                                    MIGRATION_9_10,
                                    MIGRATION_10_11
                                )
                                .build()
                    }
                }
            }
            return appDatabaseInstance
        }

        /// Migration From Version 1 to 2
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Adds a nullable countryCode TEXT column to the property and lease tables; existing
            // rows get NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE PROPERTY_TABLE ADD COLUMN 'countryCode' TEXT")
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'countryCode' TEXT")
                }
                catch (e: Exception) {
                    // The exception is logged and swallowed, so Room carries on to the next
                    // version. Here, a failure on the first ALTER also skips the second.
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // SQLite needs a default to add a NOT NULL column, so DEFAULT 0 makes every
                    // existing lease read these three flags as 0.
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'isBmxEnabled' INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'isCynefenEnabled' INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'isStratisEnabled' INTEGER NOT NULL DEFAULT 0")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }

        //Credentials Table Migration
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Both columns are nullable, so existing credential rows hold NULL until they
                    // are written again.
                    database.execSQL("ALTER TABLE CREDENTIAL_TABLE ADD COLUMN 'bmxUsername' TEXT")
                    database.execSQL("ALTER TABLE CREDENTIAL_TABLE ADD COLUMN 'bmxPassword' TEXT")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }

        // Lease Table Migration : SMART AMENITIES
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Same NOT NULL DEFAULT 0 pattern, so existing leases start with
                    // smartAmenitiesEnabled at 0.
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'smartAmenitiesEnabled' INTEGER NOT NULL DEFAULT 0")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The empty-string default lets existing lease rows satisfy NOT NULL for
                    // move_in_date.
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'move_in_date' Text NOT NULL DEFAULT ''")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing leases get isSaltoKSEnabled = 0.
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'isSaltoKSEnabled' INTEGER NOT NULL DEFAULT 0")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing leases get isPdkEnabled = 0.
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'isPdkEnabled' INTEGER NOT NULL DEFAULT 0")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing leases get isSmartRentEnabled = 0.
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'isSmartRentEnabled' INTEGER NOT NULL DEFAULT 0")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }
        // Comelit Migration
        private val MIGRATION_9_10 = object : Migration(9,10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing leases get isComelitEnabled = 0.
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'isComelitEnabled' INTEGER NOT NULL DEFAULT 0")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }

        private val MIGRATION_10_11 = object : Migration(10,11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Latest step, up to version 11: existing leases get isSaltoSpaceEnabled = 0,
                    // and any catch here is logged the same way as in earlier steps.
                    database.execSQL("ALTER TABLE LEASE_TABLE ADD COLUMN 'isSaltoSpaceEnabled' INTEGER NOT NULL DEFAULT 0")
                }
                catch (e: Exception) {
                    printLoge(this, e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }
    }
}
