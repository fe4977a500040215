/*
 * Names the Devices table and its columns, and gives the statement that creates it.
 */
package com.nortafen.sdk.common.persistence

object DevicesTable {
  const val NAME = "Devices"
  const val PERMISSION_ID_COL = "permission_id"
  const val LOCK_ID_COL = "lock_id"
  /**
   * The constant names describe the two encrypted secrets, but the columns are stored as
   * deviceDbuToken and deviceVerificationToken.
   */
  const val SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_MOBILE_DEVICE = "deviceDbuToken"
  const val SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_HARDWARE = "deviceVerificationToken"
  const val GRANTEE_DEVICE_ID_COL = "grantee_device_id"
  const val GRANTOR_USER_ID_COL = "grantor_user_id"
  const val CERTIFICATE_COL = "certificate"
  const val STATUS_COL = "status"
  const val NAME_COL = "name"

  /**
   * permission_id is the only constrained column: it must be present and unique, so there is one
   * row per permission, and all other columns are nullable TEXT.
   */
  const val CREATE = "CREATE TABLE IF NOT EXISTS $NAME (" +
                "$PERMISSION_ID_COL TEXT NOT NULL PRIMARY KEY, " +
                "$LOCK_ID_COL TEXT, " +
                "$SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_MOBILE_DEVICE TEXT, " +
                "$SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_HARDWARE TEXT, " +
                "$GRANTEE_DEVICE_ID_COL TEXT, " +
                "$GRANTOR_USER_ID_COL TEXT, " +
                "$CERTIFICATE_COL TEXT, " +
                "$STATUS_COL TEXT, " +
                "$NAME_COL TEXT)"
}
