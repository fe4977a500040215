/*
 * Holds the Profile table's name and column names, and builds the create statement from them, so
 * schema and queries use the same spelling.
 */
package com.nortafen.sdk.residential.persistence

/**
 * Database column names for the Profile table
 */
object ProfileTable {
    const val NAME = "Profile"
    const val USER_ID_COL = "UserID"
    const val USERNAME_COL = "Username"
    const val FIRST_NAME_COL = "FirstName"
    const val LAST_NAME_COL = "LastName"
    const val VERIFIED_COL = "Verified"
    /**
     * IF NOT EXISTS lets this statement run on every open; UserID is the required primary key.
     */
    const val CREATE = "CREATE TABLE IF NOT EXISTS $NAME" +
            " ($USER_ID_COL TEXT NOT NULL PRIMARY KEY" +
            ", $USERNAME_COL TEXT" +
            ", $FIRST_NAME_COL TEXT" +
            ", $LAST_NAME_COL TEXT" +
            ", $VERIFIED_COL NUMERIC" +
            ")"
}
