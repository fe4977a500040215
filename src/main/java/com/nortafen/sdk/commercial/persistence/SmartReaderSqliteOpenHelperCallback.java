/*
 * Defines the SQLite schema for readers, organizations, device credentials and their capabilities
 * at schema version 6. The open helper calls onCreate for a new database, which builds all four
 * tables in their current shape. It calls onUpgrade for an older one, which brings it forward step
 * by step. Every statement goes through execSql so it can be routed through SQLiteInstrumentation.
 */
package com.nortafen.sdk.commercial.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import javax.inject.Inject;

public class SmartReaderSqliteOpenHelperCallback extends SupportSQLiteOpenHelper.Callback {

  /**
   * Passed to the base callback as the current version. Raising it needs a matching oldVersion
   * step in onUpgrade and the same change in onCreate.
   */
  private static final int VERSION = 6;

  @Inject SmartReaderSqliteOpenHelperCallback() {
    super(VERSION);
  }

  /**
   * runs the statement through New Relic's instrumentation when the database is a platform SQLiteDatabase
   */
  private static void execSql(SupportSQLiteDatabase db, String sql) {
    // The cast through Object lets both the check and the cast compile, even though
    // SupportSQLiteDatabase and SQLiteDatabase are unrelated types.
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL(sql);
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
    }
  }

  @Override public void onCreate(SupportSQLiteDatabase db) {
    // These tables and columns must match the result of applying every onUpgrade step in turn,
    // since a new install never runs onUpgrade.
    execSql(db, "CREATE TABLE reader (\n"
                + "  id TEXT NOT NULL PRIMARY KEY,\n"
                + "  name TEXT NOT NULL,\n"
                + "  organization TEXT NOT NULL,\n"
                + "  firmwareVersion TEXT NOT NULL,\n"
                + "  isUpgradeAvailable INTEGER NOT NULL,\n"
                + "  availableFirmwareVersion TEXT NOT NULL,\n"
                + "  productDescriptor TEXT NOT NULL,\n"
                + "  FOREIGN KEY (organization) REFERENCES organization(id)\n"
                + ")");

    execSql(db, "CREATE TABLE organization (\n"
                + "  id TEXT NOT NULL PRIMARY KEY,\n"
                + "  name TEXT NOT NULL\n"
                + ")");

    execSql(db, "CREATE TABLE device_credential (\n"
                + "  id TEXT NOT NULL PRIMARY KEY,\n"
                + "  organization TEXT,\n"
                + "  credential_type TEXT NOT NULL DEFAULT 'UNKNOWN',\n"
                + "  facility_code TEXT,\n"
                + "  card_number TEXT,\n"
                + "  credential_data TEXT,\n"
                + "  credential_data_bit_length INTEGER,\n"
                + "  label TEXT,\n"
                + "  status TEXT NOT NULL DEFAULT 'UNKNOWN'\n"
                + ")");

    execSql(db, "CREATE TABLE capability (\n"
                + "  device_credential TEXT,\n"
                + "  type TEXT NOT NULL,\n"
                + "  status TEXT NOT NULL,\n"
                + "  PRIMARY KEY (device_credential, type),\n"
                + "  FOREIGN KEY (device_credential) REFERENCES device_credential(id)\n"
                + ")");

  }

  /**
   * The checks do not exclude each other, so every step above the stored version runs in order.
   * For example, upgrading from version 3 runs the steps for 4, 5 and 6, adding
   * device_credential.status, reader.availableFirmwareVersion and reader.productDescriptor.
   */
  @Override public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    if (oldVersion < 2 ) {
      execSql(db, "CREATE TABLE capability (\n"
                  + "  device_credential TEXT,\n"
                  + "  type TEXT NOT NULL,\n"
                  + "  status TEXT NOT NULL,\n"
                  + "  PRIMARY KEY (device_credential, type),\n"
                  + "  FOREIGN KEY (device_credential) REFERENCES device_credential(id)\n"
                  + ")");
    }
    if (oldVersion < 3) {
      // Existing rows get 'UNKNOWN' for credential_type; the other columns added here are null in
      // those rows.
      execSql(db, "ALTER TABLE device_credential ADD credential_type TEXT DEFAULT 'UNKNOWN'");
      execSql(db, "ALTER TABLE device_credential ADD facility_code TEXT");
      execSql(db, "ALTER TABLE device_credential ADD card_number TEXT");
      execSql(db, "ALTER TABLE device_credential ADD credential_data TEXT");
      execSql(db, "ALTER TABLE device_credential ADD credential_data_bit_length INTEGER");
      execSql(db, "ALTER TABLE device_credential ADD label TEXT");
    }
    if (oldVersion < 4) {
      execSql(db, "ALTER TABLE device_credential ADD status TEXT DEFAULT 'UNKNOWN'");
    }
    if (oldVersion < 5) {
      execSql(db, "ALTER TABLE reader ADD availableFirmwareVersion TEXT DEFAULT 'UNKNOWN'");
    }
    if (oldVersion < 6) {
      execSql(db, "ALTER TABLE reader ADD productDescriptor TEXT DEFAULT 'UNKN0000000'");
    }
  }
}
