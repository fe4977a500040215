/*
 * Names the Locks table and its columns, gives the statement that creates it with every current
 * column, and gives three ALTER statements that add the battery and power columns to a table
 * created without them.
 */
package com.nortafen.sdk.common.persistence

object LocksTable {
  const val NAME = "Locks"
  const val ID_COL = "_id"
  const val NAME_COL = "name"
  const val DESCRIPTION_COL = "description"
  const val LOCK_SHARED_SECRET_COL = "LockSharedSecret"
  /**
   * The four permission columns are declared NUMERIC, so SQLite stores numeric-looking values in
   * them as numbers.
   */
  const val ACTIVE_PERMISSIONS_COL = "activePermissions"
  const val PENDING_PERMISSIONS_COL = "pendingPermissions"
  const val REVOKED_PERMISSIONS_COL = "revokedPermissions"
  const val REJECTED_PERMISSIONS_COL = "rejectedPermissions"
  const val HARDWARE_CERTIFICATE_COL = "HardwareCertificate"
  const val BRAND_COL = "brand"
  const val FIRMWARE_VERSION_COL = "firmwareVersion"
  const val UPGRADE_VERSION_COL = "upgradeVersion"
  const val LATITUDE_COL = "Latitude"
  const val LONGITUDE_COL = "Longitude"
  const val TIMEZONE_COL = "Timezone"
  const val UPGRADE_STATUS_COL = "upgradeStatus"
  /**
   * Defaults to the text 'NO' when an insert leaves it out.
   */
  const val NINE_PLUS_ONE_COL = "NinePlusOne"
  /**
   * The key counts are TEXT columns with the text default '0', so readers get strings and must
   * parse them.
   */
  const val AVAILABLE_KEY_COUNT_COL = "availableKeyCount"
  const val TOTAL_KEY_COUNT_COL = "totalKeyCount"
  const val MAX_KEY_COUNT_COL = "maxKeyCount"
  const val REMAINING_KEY_COUNT_COL = "remainingKeyCount"
  const val BOLT_STATE_COL = "boltState"
  const val BOLT_STATE_TIME_COL = "boltStateTime"
  const val HARDWARE_TYPE_COL = "hardwareType"
  const val SEQUENCE_NUMBER_COL = "sequenceNumber"
  const val HISTORY_SEQUENCE_NUMBER_COL = "historySequenceNumber"
  /**
   * Defaults to -1 both here and in UPGRADE_TO_INCLUDE_BATTERY_LEVEL, so created and upgraded
   * tables give the same value when no level was stored.
   */
  const val BATTERY_LEVEL_COL = "batteryLevel"
  const val BATTERY_CHARGE_STATUS_COL = "batteryChargeStatus"
  const val MAIN_POWER_STATUS_COL = "mainPowerStatus"

  /**
   * IF NOT EXISTS does nothing when the table already exists, so an older table gains the newer
   * columns only through the ALTER statements below.
   */
  const val CREATE = "CREATE TABLE IF NOT EXISTS $NAME (" +
                "$ID_COL TEXT NOT NULL PRIMARY KEY, " +
	              "$NAME_COL TEXT, " +
	              "$DESCRIPTION_COL TEXT, " +
	              "$LOCK_SHARED_SECRET_COL TEXT, " +
	              "$ACTIVE_PERMISSIONS_COL NUMERIC, " +
	              "$PENDING_PERMISSIONS_COL NUMERIC, " +
	              "$REJECTED_PERMISSIONS_COL NUMERIC, " +
	              "$REVOKED_PERMISSIONS_COL NUMERIC, " +
	              "$HARDWARE_CERTIFICATE_COL TEXT, " +
	              "$BRAND_COL TEXT, " +
	              "$FIRMWARE_VERSION_COL TEXT, " +
	              "$UPGRADE_VERSION_COL TEXT, " +
	              "$LATITUDE_COL TEXT, " +
	              "$LONGITUDE_COL TEXT, " +
	              "$TIMEZONE_COL TEXT, " +
	              "$UPGRADE_STATUS_COL TEXT, " +
	              "$NINE_PLUS_ONE_COL TEXT DEFAULT 'NO', " +
	              "$AVAILABLE_KEY_COUNT_COL TEXT DEFAULT '0', " +
	              "$TOTAL_KEY_COUNT_COL TEXT DEFAULT '0', " +
	              "$MAX_KEY_COUNT_COL TEXT DEFAULT '0', " +
	              "$REMAINING_KEY_COUNT_COL TEXT DEFAULT '0', " +
	              "$BOLT_STATE_COL TEXT, " +
	              "$BOLT_STATE_TIME_COL TEXT, " +
	              "$HARDWARE_TYPE_COL NUMERIC DEFAULT 0, " +
	              "$SEQUENCE_NUMBER_COL NUMERIC DEFAULT 0, " +
	              "$HISTORY_SEQUENCE_NUMBER_COL NUMERIC DEFAULT 0, " +
	              "$BATTERY_LEVEL_COL INTEGER DEFAULT -1, " +
	              "$BATTERY_CHARGE_STATUS_COL INTEGER DEFAULT 0, " +
	              "$MAIN_POWER_STATUS_COL INTEGER DEFAULT 0)"

  /**
   * SQLite rejects ADD COLUMN for a column that already exists, so each statement may run only on
   * a table that lacks that column.
   */
  const val UPGRADE_TO_INCLUDE_BATTERY_LEVEL = "ALTER TABLE $NAME ADD COLUMN $BATTERY_LEVEL_COL INTEGER DEFAULT -1;"
  const val UPGRADE_TO_INCLUDE_BATTERY_CHARGE = "ALTER TABLE $NAME ADD COLUMN $BATTERY_CHARGE_STATUS_COL INTEGER DEFAULT 0;"
  const val UPGRADE_TO_INCLUDE_MAIN_POWER_STATUS = "ALTER TABLE $NAME ADD COLUMN $MAIN_POWER_STATUS_COL INTEGER DEFAULT 0;"
}
