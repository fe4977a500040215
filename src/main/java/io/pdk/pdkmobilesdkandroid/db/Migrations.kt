package io.pdk.pdkmobilesdkandroid.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Contains Migrations objects
 */
object Migrations {

	/**
	 * Migration from 1 to 2 version
	 */
	val MIGRATION_1_2: Migration = object : Migration(1, 2) {

		/**
		 * Adds reader_serial_number column to device table
		 *
		 * @param db - execution context
		 */
		override fun migrate(db: SupportSQLiteDatabase) {
			// The column is nullable with no default, so existing devices get NULL.
			db.execSQL("ALTER TABLE device ADD COLUMN reader_serial_number TEXT")
		}
	}

	/**
	 * Migration from 2 to 3 version
	 */
	val MIGRATION_2_3: Migration = object : Migration(2, 3) {

		/**
		 * Adds log table
		 *
		 * @param db - execution context
		 */
		override fun migrate(db: SupportSQLiteDatabase) {
			// IF NOT EXISTS keeps this from failing when a log table is already present.
			db.execSQL(
				"CREATE TABLE IF NOT EXISTS log (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date INTEGER NOT NULL, level TEXT NOT NULL, tag TEXT NOT NULL, message TEXT NOT NULL, stacktrace TEXT)")
		}
	}

	/**
	 * Migration from 3 to 4 version
	 */
	val MIGRATION_3_4: Migration = object : Migration(3, 4) {

		/**
		 * Fixes cloud_node table schema: touch, red and token columns are converted from Boolean to String values.
		 * Also adds dps column to device table.
		 *
		 * @param db - execution context
		 */
		override fun migrate(db: SupportSQLiteDatabase) {
			// SQLite cannot change a column's type in place, so cloud_node is rebuilt. Only the
			// value 1 maps to 'AVAILABLE'; 0, NULL and any other value become 'NOT_AVAILABLE'.
			db.execSQL(
				"CREATE TABLE cloud_node_new (id TEXT PRIMARY KEY NOT NULL, organization_id TEXT NOT NULL, name TEXT NOT NULL, touch TEXT NOT NULL, red TEXT NOT NULL, token TEXT NOT NULL, FOREIGN KEY(organization_id) REFERENCES organization(id) ON DELETE CASCADE)")
			db.execSQL(
				"INSERT INTO cloud_node_new (id, organization_id, name, touch, red, token) SELECT id, organization_id, name, CASE WHEN touch = 1 THEN 'AVAILABLE' ELSE 'NOT_AVAILABLE' END, CASE WHEN red = 1 THEN 'AVAILABLE' ELSE 'NOT_AVAILABLE' END, CASE WHEN token = 1 THEN 'AVAILABLE' ELSE 'NOT_AVAILABLE' END FROM cloud_node")
			db.execSQL("DROP TABLE cloud_node")
			db.execSQL("ALTER TABLE cloud_node_new RENAME TO cloud_node")
			// SQLite requires a non-null default when adding a NOT NULL column; existing devices
			// get 0.
			db.execSQL("ALTER TABLE device ADD COLUMN dps INTEGER DEFAULT '0' NOT NULL")
		}
	}

	/**
	 * Migration from 4 to 5 version
	 */
	val MIGRATION_4_5: Migration = object : Migration(4, 5) {

		/**
		 * Adds metric table
		 *
		 * @param db - execution context
		 */
		override fun migrate(db: SupportSQLiteDatabase) {
			db.execSQL(
				"CREATE TABLE IF NOT EXISTS metric (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type TEXT NOT NULL, date INTEGER NOT NULL, value TEXT NOT NULL)")
		}
	}

	/**
	 * Migration from 5 to 6 version
	 */
	val MIGRATION_5_6: Migration = object : Migration(5, 6) {
		/**
		 * Nothing to do here
		 *
		 * @param db - execution context
		 */
		override fun migrate(db: SupportSQLiteDatabase) {}
	}

	/**
	 * Migration from 6 to 7 version
	 */
	val MIGRATION_6_7: Migration = object : Migration(6, 7) {
		// The default of 0 lets the NOT NULL column be added, and it marks every existing cloud
		// node as not deleted.
		override fun migrate(db: SupportSQLiteDatabase) {
			// Adds is_deleted column: whether the cloud node was deleted (1) or not (0)
			db.execSQL("ALTER TABLE cloud_node ADD COLUMN is_deleted INTEGER DEFAULT '0' NOT NULL")
		}
	}

	/**
	 * Recreate device, cloud_node, organization tables
	 */
	val MIGRATION_7_8: Migration = object : Migration(7, 8) {
		// Rebuilds device, cloud_node and organization. Every existing cloud node is marked
		// is_legacy = 1. INSERT ... SELECT * for device copies columns by position, so the old
		// device column order must match device_new's.
		override fun migrate(db: SupportSQLiteDatabase) {
			// Build new table corresponding to the current entity definition
			db.execSQL(
				"CREATE TABLE device_new (id TEXT NOT NULL,panel_id TEXT NOT NULL,name TEXT NOT NULL,reader_id TEXT,type TEXT NOT NULL,public_icon TEXT NOT NULL,allowed INTEGER NOT NULL,relay_open INTEGER NOT NULL,dps INTEGER NOT NULL,dps_open INTEGER NOT NULL,reader_serial_number TEXT,PRIMARY KEY (id, panel_id),FOREIGN KEY (panel_id) REFERENCES cloud_node(id) ON DELETE CASCADE)")
			// Copy the data
			db.execSQL("INSERT INTO device_new SELECT * FROM device")
			// Remove the old table
			db.execSQL("DROP TABLE device")
			// Change the table name to the correct one
			db.execSQL("ALTER TABLE device_new RENAME TO device")
			// Build new table corresponding to the current entity definition
			db.execSQL(
				"CREATE TABLE cloud_node_new (id TEXT PRIMARY KEY NOT NULL,organization_id TEXT NOT NULL,name TEXT NOT NULL,is_legacy INTEGER NOT NULL,touch TEXT,red TEXT,token TEXT,is_deleted INTEGER,FOREIGN KEY (organization_id) REFERENCES organization(id) ON DELETE CASCADE)")
			// Copy the data
			db.execSQL(
				"INSERT INTO cloud_node_new (id,organization_id,name,is_legacy,touch,red,token,is_deleted)SELECT id,organization_id,name,1,touch,red,token,is_deleted FROM cloud_node")
			// Remove the old table
			db.execSQL("DROP TABLE cloud_node")
			// Change the table name to the correct one
			db.execSQL("ALTER TABLE cloud_node_new RENAME TO cloud_node")
			// These columns are nullable and have no default, so existing organizations get NULL.
			// The 11 to 12 migration treats a NULL in token, touch or red as having no
			// credentials.
			db.execSQL("ALTER TABLE organization ADD COLUMN system_uuid TEXT")
			db.execSQL("ALTER TABLE organization ADD COLUMN touch TEXT")
			db.execSQL("ALTER TABLE organization ADD COLUMN red TEXT")
			db.execSQL("ALTER TABLE organization ADD COLUMN token TEXT")
			db.execSQL("ALTER TABLE organization ADD COLUMN is_deleted INTEGER")
		}
	}

	/**
	 * Migration from 8 to 9 version
	 */
	val MIGRATION_8_9: Migration = object : Migration(8, 9) {
		override fun migrate(db: SupportSQLiteDatabase) {
			// Adds system_id column to cloud_node and device tables
			db.execSQL("ALTER TABLE cloud_node ADD COLUMN system_id TEXT")
			db.execSQL("ALTER TABLE device ADD COLUMN system_id TEXT")
		}
	}

	/**
	 * Migration from 9 to 10 version
	 */
	val MIGRATION_9_10: Migration = object : Migration(9, 10) {
		// INSERT ... SELECT * copies by position, so the old wavelynx column order must match
		// wavelynx_new's.
		override fun migrate(db: SupportSQLiteDatabase) {
			// Build new table corresponding to the current entity definition
			db.execSQL(
				"CREATE TABLE wavelynx_new (id INTEGER NOT NULL PRIMARY KEY,kmd TEXT NOT NULL,cp TEXT NOT NULL,deviceUid TEXT NOT NULL,organizationId TEXT)")
			// Copy the data
			db.execSQL("INSERT INTO wavelynx_new SELECT * FROM wavelynx")
			// Remove the old table
			db.execSQL("DROP TABLE wavelynx")
			// Change the table name to the correct one
			db.execSQL("ALTER TABLE wavelynx_new RENAME TO wavelynx")
		}
	}

	/**
	 * Migration from 10 to 11 version
	 */
	val MIGRATION_10_11: Migration = object : Migration(10, 11) {
		override fun migrate(db: SupportSQLiteDatabase) {
			// Adds serial_number column to cloud_node table
			db.execSQL("ALTER TABLE cloud_node ADD COLUMN serial_number TEXT")
		}
	}

	/**
	 * Migration from 11 to 12 version
	 */
	val MIGRATION_11_12: Migration = object : Migration(11, 12) {
		// Moves the token, touch, red and is_deleted values out of organization and cloud_node
		// rows into a separate credentials_state table that both link to by credentials_id. The
		// rebuilt cloud_node keeps only id, organization_id, name, credentials_id and
		// serial_number, so its is_legacy and system_id columns are not carried over; device is
		// rebuilt from its eleven listed columns, which leaves out its system_id.
		override fun migrate(db: SupportSQLiteDatabase) {

			data class CredentialsData(
				val id: Int,
				val token: String,
				val touch: String,
				val red: String,
				val isDeleted: Int
			)

			data class OrganizationData(
				val id: String,
				val name: String,
				val systemId: String?,
				val credentialsId: Int?
			)

			data class CloudNodeData(
				val id: String,
				val name: String,
				val organizationId: String,
				val credentialsId: Int?,
				val serialNumber: String?
			)

			// Retrieve data to copy
			val organizationCursor = db.query("SELECT * FROM organization")
			// Every row is read into the lists below before any old table is dropped, so the old
			// data stays readable while the new tables are filled.
			val cloudNodeCursor = db.query("SELECT * FROM cloud_node")

			// Build new table corresponding to the current entity definition
			db.execSQL(
				"CREATE TABLE credentials_state (" +
						"id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
						"touch TEXT NOT NULL," +
						"red TEXT NOT NULL," +
						"token TEXT NOT NULL," +
						"is_deleted INTEGER NOT NULL" +
						")"
			)

			// Build new table corresponding to the current entity definition
			db.execSQL(
				"CREATE TABLE organization_new (" +
						"id TEXT PRIMARY KEY NOT NULL," +
						"name TEXT NOT NULL," +
						"system_uuid TEXT," +
						"credentials_id INTEGER," +
						"FOREIGN KEY (credentials_id) REFERENCES credentials_state(id) ON DELETE CASCADE" +
						")"
			)

			// Build new table corresponding to the current entity definition
			db.execSQL(
				"CREATE TABLE cloud_node_new (" +
						"id TEXT PRIMARY KEY NOT NULL," +
						"organization_id TEXT NOT NULL," +
						"name TEXT NOT NULL," +
						"credentials_id INTEGER," +
						"serial_number TEXT," +
						"FOREIGN KEY (organization_id) REFERENCES organization(id) ON DELETE CASCADE, " +
						"FOREIGN KEY (credentials_id) REFERENCES credentials_state(id) ON DELETE CASCADE" +
						")"
			)

			// Provide id as Auto Generate parent ID
			val credentials = arrayListOf<CredentialsData>()
			val organizations = arrayListOf<OrganizationData>()
			val cloudNodes = arrayListOf<CloudNodeData>()

			// One counter is shared by organizations and cloud nodes, so each credentials_state id
			// is unique across both. Ids are assigned here rather than by AUTOINCREMENT so a
			// parent row can point to its credentials before anything is inserted.
			var credentialsId = 1

			if (organizationCursor.moveToFirst()) {
				val organizationIdColumn = organizationCursor.getColumnIndex("id")
				val organizationNameColumn = organizationCursor.getColumnIndex("name")
				val systemUuidColumn = organizationCursor.getColumnIndex("system_uuid")
				val tokenColumn = organizationCursor.getColumnIndex("token")
				val touchColumn = organizationCursor.getColumnIndex("touch")
				val redColumn = organizationCursor.getColumnIndex("red")
				val isDeletedColumn = organizationCursor.getColumnIndex("is_deleted")

				do {
					//Retrieve credentials
					val token = if (organizationCursor.isNull(tokenColumn)) null else organizationCursor.getString(tokenColumn)
					val touch = if (organizationCursor.isNull(touchColumn)) null else organizationCursor.getString(touchColumn)
					val red = if (organizationCursor.isNull(redColumn)) null else organizationCursor.getString(redColumn)
					val isDeletedValue = if (organizationCursor.isNull(isDeletedColumn)) null else organizationCursor.getInt(isDeletedColumn)
					// A NULL is_deleted is stored as 0, because credentials_state.is_deleted is
					// NOT NULL.
					val isDeleted = isDeletedValue ?: 0

					//Set credentials only if all of them are not null
					val credentialsInnerId = if (token == null || touch == null || red == null) {
						null
					} else {
						// A row only gets credentials when token, touch and red are all non-null;
						// otherwise its credentials_id stays NULL.
						val credentialsData = CredentialsData(credentialsId, token, touch, red, isDeleted)
						credentials.add(credentialsData)
						// The postfix increment yields the value before incrementing, so the row
						// gets the id just stored. For example, an organization with all three
						// values gets 1 and the counter moves to 2; an organization missing one
						// gets NULL; the next complete cloud node gets 2.
						credentialsId++
					}

					//Retrieve organization
					val id = organizationCursor.getString(organizationIdColumn)
					val name = organizationCursor.getString(organizationNameColumn)
					val systemUuid = if (organizationCursor.isNull(systemUuidColumn)) null else organizationCursor.getString(systemUuidColumn)
					val organizationData = OrganizationData(id, name, systemUuid, credentialsInnerId)
					organizations.add(organizationData)

				} while (organizationCursor.moveToNext())
			}

			if (cloudNodeCursor.moveToFirst()) {
				val idColumn = cloudNodeCursor.getColumnIndex("id")
				val organizationIdColumn = cloudNodeCursor.getColumnIndex("organization_id")
				val nameColumn = cloudNodeCursor.getColumnIndex("name")
				val serialNumberColumn = cloudNodeCursor.getColumnIndex("serial_number")
				val tokenColumn = cloudNodeCursor.getColumnIndex("token")
				val touchColumn = cloudNodeCursor.getColumnIndex("touch")
				val redColumn = cloudNodeCursor.getColumnIndex("red")
				val isDeletedColumn = cloudNodeCursor.getColumnIndex("is_deleted")
				do {
					val token = if (cloudNodeCursor.isNull(tokenColumn)) null else cloudNodeCursor.getString(tokenColumn)
					val touch = if (cloudNodeCursor.isNull(touchColumn)) null else cloudNodeCursor.getString(touchColumn)
					val red = if (cloudNodeCursor.isNull(redColumn)) null else cloudNodeCursor.getString(redColumn)
					val isDeletedValue = if (cloudNodeCursor.isNull(isDeletedColumn)) null else cloudNodeCursor.getInt(isDeletedColumn)
					val isDeleted = isDeletedValue ?: 0

					// Same rule as for organizations, continuing the same id sequence.
					val credentialsInnerId = if (token == null || touch == null || red == null) {
						null
					} else {
						val credentialsData = CredentialsData(credentialsId, token, touch, red, isDeleted)
						credentials.add(credentialsData)
						credentialsId++
					}

					//Retrieve cloud node
					val id = cloudNodeCursor.getString(idColumn)
					val name = cloudNodeCursor.getString(nameColumn)
					val organizationId = cloudNodeCursor.getString(organizationIdColumn)
					val serialNumber = if (cloudNodeCursor.isNull(serialNumberColumn)) null else cloudNodeCursor.getString(serialNumberColumn)
					val cloudNodeData = CloudNodeData(id, name, organizationId, credentialsInnerId, serialNumber)
					cloudNodes.add(cloudNodeData)

				} while (cloudNodeCursor.moveToNext())
			}

			// Credentials are inserted first because organization_new and cloud_node_new both
			// reference credentials_state(id).
			val credentialsStatement = db.compileStatement(
				"INSERT INTO credentials_state(id, touch, red, token, is_deleted) VALUES (?, ?, ?, ?, ?)"
			)
			for (credentialsData in credentials) {
				credentialsStatement.clearBindings()
				// The precomputed id is bound explicitly so it matches the credentials_id already
				// stored on the parent rows.
				credentialsStatement.bindLong(1, credentialsData.id.toLong())
				credentialsStatement.bindString(2, credentialsData.touch)
				credentialsStatement.bindString(3, credentialsData.red)
				credentialsStatement.bindString(4, credentialsData.token)
				credentialsStatement.bindLong(5, credentialsData.isDeleted.toLong())
				credentialsStatement.executeInsert()
			}
			val organizationsStatement = db.compileStatement(
				"INSERT INTO organization_new(id, name, system_uuid, credentials_id) VALUES (?, ?, ?, ?)"
			)
			for (organizationData in organizations) {
				organizationsStatement.clearBindings()
				organizationsStatement.bindString(1, organizationData.id)
				organizationsStatement.bindString(2, organizationData.name)
				if (organizationData.systemId == null) {
					organizationsStatement.bindNull(3)
				} else {
					organizationsStatement.bindString(3, organizationData.systemId)
				}
				if (organizationData.credentialsId == null) {
					organizationsStatement.bindNull(4)
				} else {
					organizationsStatement.bindLong(4, organizationData.credentialsId.toLong())
				}
				organizationsStatement.executeInsert()
			}

			val cloudNodeStatement = db.compileStatement(
				"INSERT INTO cloud_node_new(id, name, organization_id, serial_number, credentials_id) VALUES (?, ?, ?, ?, ?)"
			)
			for (cloudNodeData in cloudNodes) {
				cloudNodeStatement.clearBindings()
				cloudNodeStatement.bindString(1, cloudNodeData.id)
				cloudNodeStatement.bindString(2, cloudNodeData.name)
				cloudNodeStatement.bindString(3, cloudNodeData.organizationId)
				if (cloudNodeData.serialNumber == null) {
					cloudNodeStatement.bindNull(4)
				} else {
					cloudNodeStatement.bindString(4, cloudNodeData.serialNumber)
				}
				if (cloudNodeData.credentialsId == null) {
					cloudNodeStatement.bindNull(5)
				} else {
					cloudNodeStatement.bindLong(5, cloudNodeData.credentialsId.toLong())
				}
				cloudNodeStatement.executeInsert()
			}

			// Remove the old tables
			db.execSQL("DROP TABLE organization")
			// Change the table name to the correct one
			db.execSQL("ALTER TABLE organization_new RENAME TO organization")
			// Remove the old table
			db.execSQL("DROP TABLE cloud_node")
			// Change the table name to the correct one
			db.execSQL("ALTER TABLE cloud_node_new RENAME TO cloud_node")
			// Build new table corresponding to the current entity definition
			db.execSQL(
				"CREATE TABLE device_new (id TEXT NOT NULL,panel_id TEXT NOT NULL,name TEXT NOT NULL,reader_id TEXT,type TEXT NOT NULL,public_icon TEXT NOT NULL,allowed INTEGER NOT NULL,relay_open INTEGER NOT NULL,dps INTEGER NOT NULL,dps_open INTEGER NOT NULL,reader_serial_number TEXT,PRIMARY KEY (id, panel_id),FOREIGN KEY (panel_id) REFERENCES cloud_node(id) ON DELETE CASCADE)"
			)
			// Copy the data
			db.execSQL(
				"INSERT INTO device_new SELECT id, panel_id, name, reader_id, type, public_icon, allowed, relay_open, dps, dps_open, reader_serial_number FROM device"
			)
			// Remove the old table
			db.execSQL("DROP TABLE device")
			// Change the table name to the correct one
			db.execSQL("ALTER TABLE device_new RENAME TO device")
		}
	}

	/**
	 * Migration from 12 to 13 version
	 */
	val MIGRATION_12_13: Migration = object : Migration(12, 13) {
		override fun migrate(db: SupportSQLiteDatabase) {
			// Existing organizations get NULL here.
			db.execSQL("ALTER TABLE organization ADD COLUMN prev_cloud_node_id TEXT DEFAULT null")
		}
	}
}
