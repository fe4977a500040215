/*
 * Fetches an organization's readers from the admin server through AdminClient and converts each
 * returned ReaderJson into a ReaderValue. Missing firmware, upgrade and product fields are
 * replaced with fixed default strings.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.network.admin.values.ReaderJson;
import com.nortafen.sdk.commercial.values.AutoValueReader;
import com.nortafen.sdk.commercial.values.ReaderValue;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Server data store for the reader.
 */
public class NetworkReaderDataStore implements ReaderDataStore {

    private final AdminClient adminClient;

    @Inject
    NetworkReaderDataStore(AdminClient adminClient) {
        this.adminClient = adminClient;
    }

    /**
     * Null version fields fall back to "0.0.0", and a missing product or descriptor falls back to
     * a fixed code, so these three fields are never null. The organization gets only its id and a
     * null name. UUID.fromString throws on a malformed id.
     */
    private ReaderValue createReaderValue(ReaderJson readerJson) {
        final String availableUpgradeVersion = (readerJson.availableUpgradeVersion != null)
                ? readerJson.availableUpgradeVersion : "0.0.0";
        final String firmwareVersion = (readerJson.firmwareVersion != null) ?
                readerJson.firmwareVersion : "0.0.0";
        final String productDescriptor =
                readerJson.product != null && readerJson.product.descriptor != null ?
                        readerJson.product.descriptor : "UNKN0000000";
        return AutoValueReader.create(UUID.fromString(readerJson.id), readerJson.name,
                Organization.create(readerJson.organizationId, null), firmwareVersion,
                availableUpgradeVersion, readerJson.isUpgradeAvailable,
                productDescriptor);
    }

    @Override
    public Maybe<List<ReaderValue>> get(String organizationId) {
        // The response items are flattened, mapped one by one and gathered back into a list. An
        // empty item list still gives a list with no elements rather than an empty Maybe. An
        // exception while mapping fails the whole request.
        return adminClient
                .getReaders(organizationId)
                .flatMapObservable(getReadersResponse ->
                        Observable.fromIterable(getReadersResponse.getItems()))
                .map(this::createReaderValue)
                .toList()
                .toMaybe();
    }

    @Override
    public Completable store(List<ReaderValue> records) {
        return Completable.error(new UnsupportedOperationException("not implemented"));
    }
}
