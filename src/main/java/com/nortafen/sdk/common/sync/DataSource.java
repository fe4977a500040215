package com.nortafen.sdk.common.sync;

import io.reactivex.Maybe;

/**
 * A class implementing this interface notifies a client of data changes.
 */
public interface DataSource<DataType> {
	/**
	 * The Maybe either emits a value, completes empty when there is nothing, or signals an error.
	 */
	Maybe<DataType> get();
}
