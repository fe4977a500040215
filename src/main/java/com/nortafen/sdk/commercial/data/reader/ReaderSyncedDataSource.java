package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.sync.DataEvent;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

/**
 * Interface describing behavior for interaction with readers.
 */
public interface ReaderSyncedDataSource {

    /**
     * Looks up one reader by id in the local cache only, without contacting the server. Completes
     * empty when the reader is not cached for that organization.
     */
    Maybe<ReaderValue> getCachedReader(String organizationId, UUID readerId);

    /**
     * Returns a list of readers, possibly from disk, and can also return the most up to date
     * information from the server as well.
     *
     * @param organization Organization to retrieve readers for
     *
     * @return a list of readers that are possibly stale and possibly the most up to date
     *         information from the server.
     */
    Observable<DataEvent<List<ReaderValue>>> getReaders(Organization organization);

    /**
     * Saves the state of the reader to the cached data source.
     *
     * @param reader The last known state of the reader.
     *
     * @return completable of the database store operation.
     */
    Completable store(ReaderValue reader);
}
