package com.nortafen.sdk.common.sync;

import io.reactivex.Maybe;

/**
 * A class implementing this interface notifies a client of data changes and provides a specific
 * parameter type for retrieving the data.
 *
 * @param <ReturnType> the type of the data.
 */
public interface ParameterizedDataSource<ReturnType, ParameterType> {
	/**
	 * The params select what to fetch. The Maybe may complete empty.
	 */
	Maybe<ReturnType> get(ParameterType params);
}
