package com.nortafen.sdk.common.sync;

import io.reactivex.Maybe;

/**
 * Implemented by classes that can update some type of data.
 *
 * @param <ParameterType> Some parameter necessary for the update. For example, a list of records
 *                        that the client already has data, and the update MAY NOT need to send the
 *                        full results.
 * @param <ResultType> The type of value after the update.
 */
public interface DataUpdater<ParameterType, ResultType> {
	/**
	 * The update may complete without a value, so callers must handle an empty result as well as
	 * an error.
	 */
	Maybe<ResultType> update(ParameterType params);
}
