package com.nortafen.sdk.common.sync;

import io.reactivex.Observable;

/**
 * Factory that combines the given DataSource and DataStore into a single Observable stream.
 *
 */
public interface SyncedDataSourceObservableFactory {

    /**
     * Generate an Observable for the given source/store pair.
     */
    <T> Observable<DataEvent<T>> make(DataSource<T> source, DataStore<T> store);

    /**
     * Source of the emitted event.
     */
    enum From {
        // The returned event came from a store.
        STORE,
        // The returned event came from the UI.
        UI,
        // The returned event came from the data source.
        SOURCE
    }
}
