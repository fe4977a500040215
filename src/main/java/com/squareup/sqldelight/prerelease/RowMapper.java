package com.squareup.sqldelight.prerelease;

import android.database.Cursor;

/**
 * Implemented to convert a {@link Cursor} row into a value of type {@code T}.
 */
public interface RowMapper<T> {
	/**
	 * Maps the row at {@code cursor} into a value of type {@code T}.
	 */
	T map(Cursor cursor);
}
