/*
 * Builds one RxJava stream per source and store pair that first emits what the stores hold and
 * then emits a value fetched from the source. make wraps its store in a list for createObservable.
 * createObservable tags store reads and source results as DataEvents through the two mapper
 * classes. When the source succeeds, each store is asked to save the result before the source
 * event goes downstream.
 */
package com.nortafen.sdk.common.sync;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Factory that combines the given DataSource and DataStores into a single Observable
 * stream which emits stored data first, then updates from the source.
 *
 */
public class CacheFirstSyncedDataSourceObservableFactory implements SyncedDataSourceObservableFactory {

    @Inject
    public CacheFirstSyncedDataSourceObservableFactory() {
    }

    @Override
    public <T> Observable<DataEvent<T>> make(DataSource<T> source, DataStore<T> store) {
        // With a one-element list, the reverse loop in createObservable never runs, so the stream
        // is that store's read followed by the source event.
        return createObservable(source, Collections.singletonList(store));
    }

    private <T> Observable<DataEvent<T>> createObservable(DataSource<T> source,
                                                          List<DataStore<T>> stores) {
        StoreEventMapper<T> storeEventMapper = new StoreEventMapper<>();
        SourceEventMapper<T> sourceEventMapper = new SourceEventMapper<>();
        int numStores = stores.size();

        // Each store's write is subscribed on its own inside doOnSuccess and is not waited on, so
        // the source event can reach subscribers before the writes finish.
        Observable<DataEvent<T>> updateFromSourceThenStores = source.get()
                .doOnSuccess(result -> {
                    for (DataStore<T> store : stores) {
                        store.store(result).subscribe();
                    }
                })
                .map(sourceEventMapper)
                .toObservable();

        // Reads begin at the last list index, so the list needs at least one store; an empty list
        // would fail here with an index error.
        Observable<DataEvent<T>> storesFromFirstToLast =
                stores.get(numStores - 1).get().toObservable().map(storeEventMapper);

        // Appends reads for the remaining stores down to index 0: with two stores the order is
        // store 1, then store 0. A store whose Maybe completes empty adds no event.
        for (int i = numStores - 2; i >= 0; i--) {
            storesFromFirstToLast = storesFromFirstToLast.concatWith(stores.get(i).get().toObservable()
                    .map(storeEventMapper));
        }

        // startWith subscribes to the source only after every store read has completed; the chain
        // runs on the io scheduler and delivers on the Android main thread.
        return updateFromSourceThenStores
                .startWith(storesFromFirstToLast)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static class SourceEventMapper<T> implements Function<T, DataEvent<T>> {

        @Override
        public DataEvent<T> apply(T t) throws Exception {
            return toSourceEvent(t);
        }

        public DataEvent<T> toSourceEvent(T t) {
            // Tags the value as coming from the source, with null as the third DataEvent argument.
            return new DataEvent<>(t, SyncedDataSourceObservableFactory.From.SOURCE, null);
        }
    }

    private static class StoreEventMapper<T> implements Function<T, DataEvent<T>> {

        @Override
        public DataEvent<T> apply(T t) throws Exception {
            return toStoreEvent(t);
        }

        public DataEvent<T> toStoreEvent(T t) {
            // Tags the value as read from a store, with null as the third DataEvent argument.
            return new DataEvent<>(t, SyncedDataSourceObservableFactory.From.STORE, null);
        }
    }
}
