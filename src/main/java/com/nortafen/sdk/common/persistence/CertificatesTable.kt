/*
 * Holds the table and column names for stored device certificates, plus the statement that creates
 * that table.
 */
package com.nortafen.sdk.common.persistence

object CertificatesTable {
  const val NAME = "Certificates"
  const val PRIVATE_KEY_COL = "PrivateKey"
  const val PRIVATE_SIGNING_KEY_COL = "PrivateSigningKey"
  const val PUBLIC_SIGNING_KEY_COL = "PublicSigningKey"
  const val SIGNED_PUBLIC_CERTIFICATE_COL = "SignedPublicCertificate"
  const val UUID_COL = "UUID"
  const val DEVICE_NAME_COL = "DeviceName"
  const val EXPIRY_COL = "Expiry"
  const val DEVICE_TYPE_COL = "DeviceType"

  /**
   * Every column is TEXT and none is a primary key, so duplicate rows are allowed; IF NOT EXISTS
   * leaves an existing table untouched.
   */
  const val CREATE = "CREATE TABLE IF NOT EXISTS $NAME (" +
                "$PRIVATE_KEY_COL TEXT, " +
                "$PRIVATE_SIGNING_KEY_COL TEXT, " +
                "$PUBLIC_SIGNING_KEY_COL TEXT, " +
                "$SIGNED_PUBLIC_CERTIFICATE_COL TEXT, " +
                "$UUID_COL TEXT, " +
                "$DEVICE_NAME_COL TEXT, " +
                "$EXPIRY_COL TEXT, " +
                "$DEVICE_TYPE_COL TEXT)"
}
