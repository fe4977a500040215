/*
 * Joins a network reader store and a database reader store behind ReaderSyncedDataSource.
 * Single-reader lookups and saves use only the database. getReaders passes both stores to a
 * SyncedDataSourceObservableFactory, which decides how network results and cached rows become the
 * emitted DataEvents.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.sync.DataEvent;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implementation of the ReaderSyncedDataSource that combines the network and database reader stores.
 */
public class NetworkDatabaseReaderSyncedDataSource implements ReaderSyncedDataSource {

    private final ReaderDataStore networkReaderSource;
    private final ReaderDataStore databaseReaderSource;
    /**
     * Builds the combined stream for getReaders; the merge and caching order lives in this
     * factory, not in this class.
     */
    private final SyncedDataSourceObservableFactory cacheFirstSyncedDataSourceObservableFactory;

    @Inject
    NetworkDatabaseReaderSyncedDataSource(@Named("network") ReaderDataStore networkReaderSource,
                                          @Named("database") ReaderDataStore databaseReaderSource,
                                          SyncedDataSourceObservableFactory cacheFirstSyncedDataSourceObservableFactory) {
        this.networkReaderSource = networkReaderSource;
        this.databaseReaderSource = databaseReaderSource;
        this.cacheFirstSyncedDataSourceObservableFactory = cacheFirstSyncedDataSourceObservableFactory;
    }

    @Override
    public Maybe<ReaderValue> getCachedReader(String organizationId, UUID readerId) {
        // Loads every reader of the organization and returns the first whose id matches. The
        // result is empty both when the database yields nothing and when no reader matches. With
        // duplicate ids, the reader listed first wins.
        return databaseReaderSource
                .get(organizationId)
                .flatMap(readers -> readers.stream()
                        .filter(reader -> readerId.equals(reader.getId()))
                        .findFirst()
                        .map(Maybe::just)
                        .orElseGet(Maybe::empty));
    }

    @Override
    public Observable<DataEvent<List<ReaderValue>>> getReaders(Organization organization) {
        return cacheFirstSyncedDataSourceObservableFactory.make(
                () -> networkReaderSource.get(organization.getId()),
                new DataStore<List<ReaderValue>>() {
                    @Override
                    public io.reactivex.Maybe<List<ReaderValue>> get() {
                        return databaseReaderSource.get(organization.getId());
                    }

                    @Override
                    public Completable store(List<ReaderValue> records) {
                        return databaseReaderSource.store(records);
                    }
                }
        );
    }

    @Override
    public Completable store(ReaderValue reader) {
        // The database store takes a list, so the single reader is wrapped in a one-element list.
        return databaseReaderSource.store(Collections.singletonList(reader));
    }
}
