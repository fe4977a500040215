/*
 * Room migration from schema version 13 to 14 that rebuilds the organization, cloud_node and
 * device tables in place. Each table goes through the same steps: create a _new_ copy with the
 * target schema, copy every row across, drop the old table, rename the copy, recreate its indexes
 * and run a foreign key check. Tables are rebuilt parent first, organization then cloud_node then
 * device, because cloud_node references organization and device references cloud_node. Each
 * statement is sent through SQLiteInstrumentation.execSQL when the database object is a platform
 * SQLiteDatabase, and through the database's own execSQL otherwise.
 */
package io.pdk.pdkmobilesdkandroid.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class AppDatabase_AutoMigration_13_14_Impl extends Migration {
    public AppDatabase_AutoMigration_13_14_Impl() {
        // Room picks this migration when it opens a database stored at version 13 for a schema at
        // version 14.
        super(13, 14);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // Every statement below repeats this branch: a platform SQLiteDatabase goes through the
        // instrumentation wrapper, and any other SupportSQLiteDatabase runs the SQL directly. Both
        // arms carry identical SQL text, so an edit must be made to both.
        if ((Object) database instanceof SQLiteDatabase) {
            // The new organization schema keeps id as its primary key. credentials_id is nullable,
            // and deleting a credentials_state row deletes the organizations that point at it.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "CREATE TABLE IF NOT EXISTS `_new_organization` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `system_uuid` TEXT, `credentials_id` INTEGER, `prev_cloud_node_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
            database.execSQL("CREATE TABLE IF NOT EXISTS `_new_organization` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `system_uuid` TEXT, `credentials_id` INTEGER, `prev_cloud_node_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        // Columns are matched by position. An old row with a null id or name, or a repeated id,
        // makes this INSERT fail, and the failure propagates out of migrate.
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "INSERT INTO `_new_organization` (`id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id`) SELECT `id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id` FROM `organization`");
        } else {
            database.execSQL("INSERT INTO `_new_organization` (`id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id`) SELECT `id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id` FROM `organization`");
        }
        // The copy must be complete before the old table is dropped. Dropping the table also
        // removes its old indexes.
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "DROP TABLE `organization`");
        } else {
            database.execSQL("DROP TABLE `organization`");
        }
        // The rename can only follow the drop, since both tables would otherwise carry the same
        // name.
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "ALTER TABLE `_new_organization` RENAME TO `organization`");
        } else {
            database.execSQL("ALTER TABLE `_new_organization` RENAME TO `organization`");
        }
        // Indexes are recreated after the rename so that they sit on the final table name.
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "CREATE INDEX IF NOT EXISTS `index_organization_credentials_id` ON `organization` (`credentials_id`)");
        } else {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_organization_credentials_id` ON `organization` (`credentials_id`)");
        }
        // Checks the rebuilt table's foreign keys and raises an error on any violating row. A NULL
        // child key is not checked, so an organization whose credentials_id is NULL passes.
        DBUtil.foreignKeyCheck(database, "organization");
        if ((Object) database instanceof SQLiteDatabase) {
            // cloud_node is rebuilt only after organization exists under its final name, because
            // its organization_id references organization(id).
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "CREATE TABLE IF NOT EXISTS `_new_cloud_node` (`id` TEXT NOT NULL, `organization_id` TEXT NOT NULL, `name` TEXT NOT NULL, `credentials_id` INTEGER, `serial_number` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`organization_id`) REFERENCES `organization`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
            database.execSQL("CREATE TABLE IF NOT EXISTS `_new_cloud_node` (`id` TEXT NOT NULL, `organization_id` TEXT NOT NULL, `name` TEXT NOT NULL, `credentials_id` INTEGER, `serial_number` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`organization_id`) REFERENCES `organization`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if ((Object) database instanceof SQLiteDatabase) {
            // This is the same copy step as for organization: a null organization_id or name, or a
            // duplicate id, makes the INSERT fail.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "INSERT INTO `_new_cloud_node` (`id`,`organization_id`,`name`,`credentials_id`,`serial_number`) SELECT `id`,`organization_id`,`name`,`credentials_id`,`serial_number` FROM `cloud_node`");
        } else {
            database.execSQL("INSERT INTO `_new_cloud_node` (`id`,`organization_id`,`name`,`credentials_id`,`serial_number`) SELECT `id`,`organization_id`,`name`,`credentials_id`,`serial_number` FROM `cloud_node`");
        }
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "DROP TABLE `cloud_node`");
        } else {
            database.execSQL("DROP TABLE `cloud_node`");
        }
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "ALTER TABLE `_new_cloud_node` RENAME TO `cloud_node`");
        } else {
            database.execSQL("ALTER TABLE `_new_cloud_node` RENAME TO `cloud_node`");
        }
        // Two indexes follow, one for each foreign key column of cloud_node.
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "CREATE INDEX IF NOT EXISTS `index_cloud_node_organization_id` ON `cloud_node` (`organization_id`)");
        } else {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_node_organization_id` ON `cloud_node` (`organization_id`)");
        }
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "CREATE INDEX IF NOT EXISTS `index_cloud_node_credentials_id` ON `cloud_node` (`credentials_id`)");
        } else {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_node_credentials_id` ON `cloud_node` (`credentials_id`)");
        }
        // A cloud_node row whose organization_id has no matching organization row is reported
        // here.
        DBUtil.foreignKeyCheck(database, "cloud_node");
        if ((Object) database instanceof SQLiteDatabase) {
            // device uses the pair (id, panel_id) as its primary key, so one id may repeat across
            // panels but not within a single panel. panel_id references cloud_node(id).
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "CREATE TABLE IF NOT EXISTS `_new_device` (`id` TEXT NOT NULL, `panel_id` TEXT NOT NULL, `name` TEXT NOT NULL, `reader_id` TEXT, `type` TEXT NOT NULL, `public_icon` TEXT NOT NULL, `allowed` INTEGER NOT NULL, `relay_open` INTEGER NOT NULL, `dps` INTEGER NOT NULL, `dps_open` INTEGER NOT NULL, `reader_serial_number` TEXT, PRIMARY KEY(`id`, `panel_id`), FOREIGN KEY(`panel_id`) REFERENCES `cloud_node`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
            database.execSQL("CREATE TABLE IF NOT EXISTS `_new_device` (`id` TEXT NOT NULL, `panel_id` TEXT NOT NULL, `name` TEXT NOT NULL, `reader_id` TEXT, `type` TEXT NOT NULL, `public_icon` TEXT NOT NULL, `allowed` INTEGER NOT NULL, `relay_open` INTEGER NOT NULL, `dps` INTEGER NOT NULL, `dps_open` INTEGER NOT NULL, `reader_serial_number` TEXT, PRIMARY KEY(`id`, `panel_id`), FOREIGN KEY(`panel_id`) REFERENCES `cloud_node`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if ((Object) database instanceof SQLiteDatabase) {
            // Copies all eleven columns. Old rows that share both id and panel_id, or that hold a
            // null in any NOT NULL column, fail here.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "INSERT INTO `_new_device` (`id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number`) SELECT `id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number` FROM `device`");
        } else {
            database.execSQL("INSERT INTO `_new_device` (`id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number`) SELECT `id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number` FROM `device`");
        }
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "DROP TABLE `device`");
        } else {
            database.execSQL("DROP TABLE `device`");
        }
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "ALTER TABLE `_new_device` RENAME TO `device`");
        } else {
            database.execSQL("ALTER TABLE `_new_device` RENAME TO `device`");
        }
        if ((Object) database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "CREATE INDEX IF NOT EXISTS `index_device_panel_id` ON `device` (`panel_id`)");
        } else {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_device_panel_id` ON `device` (`panel_id`)");
        }
        // This final check requires each device.panel_id to match a cloud_node id.
        DBUtil.foreignKeyCheck(database, "device");
    }
}
