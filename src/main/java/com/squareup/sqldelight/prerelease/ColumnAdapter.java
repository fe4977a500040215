package com.squareup.sqldelight.prerelease;

/** Extension point that adapts columns which cannot be mapped to primitive types. */
public interface ColumnAdapter<T, S extends Object> {
	/**
	 * The inverse of encode: turns a stored column value back into T.
	 */
	T decode(S value);
	
	S encode(T value);
}
