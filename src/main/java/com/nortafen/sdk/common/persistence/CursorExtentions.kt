/*
 * Looks up a column by name and reads its string value, which may be null.
 */
package com.nortafen.sdk.common.persistence

import android.database.Cursor

fun Cursor.getStringAtColumnNamed(columnName: String): String? = getString(getColumnIndex(columnName))
