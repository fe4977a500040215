package com.nortafen.sdk.common.sync;

import io.reactivex.Completable;

/**
 * A write-only data storage.
 */
public interface WriteOnlyDataStore<DataType> {
	/**
	 * Completes with no value. Failure is reported only through onError.
	 */
	Completable store(DataType data);
}
