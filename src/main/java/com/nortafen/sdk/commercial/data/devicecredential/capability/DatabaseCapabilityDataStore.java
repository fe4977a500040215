/*
 * Reads and writes capabilities in a SQLite table keyed by credential ID. get(String) queries the
 * rows for one credential ID, maps each cursor row to a CapabilityModel, turns that into a network
 * Capability built from its type and status, and gathers the results into a list. Writes go
 * through the inherited write path, which asks getBoundSupportSQLiteStatement for a statement for
 * each CredentialIdCapabilityPair. One insert statement is compiled in the constructor and reused
 * for every row.
 */
package com.nortafen.sdk.commercial.data.devicecredential.capability;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortafen.db.generated.model.CapabilityModel;
import com.nortafen.db.generated.model.CapabilityModel.InsertCapability;
import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.nortafen.sdk.commercial.persistence.QueryResultMaybeOnSubscribe;
import com.nortafen.sdk.commercial.persistence.values.PersistedCapability;
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Implement methods to get and store capabilities from and into a database
 *
 * Note that {@link #get(String)} only retrieves Capabilities with the credential ID provided as a parameter
 * while {@link #store(List)} stores any CredentialIdCapabilityPair
 */
public class DatabaseCapabilityDataStore extends DatabaseWriteOnlyDataStore<CredentialIdCapabilityPair>
    implements CapabilityDataStore {
  /**
   * Built once against the given database and rebound for each row. Every bind overwrites the
   * previous arguments, so a returned statement is valid only until the next call binds it again.
   */
  private final InsertCapability insertCapabilities;

  @Inject
  public DatabaseCapabilityDataStore(SupportSQLiteDatabase sqlDatabase) {
    super(sqlDatabase);
    insertCapabilities = new InsertCapability(sqlDatabase, PersistedCapability.FACTORY);
  }

  /**
   * The query result is spread out with flatMapObservable and gathered back with toList. Because
   * of that, the Maybe emits an empty list instead of completing empty when the query yields no
   * value. For two stored rows, two Capability objects come back in the order of the queried list.
   * Query and mapping errors reach the subscriber as errors.
   */
  @Override
  public Maybe<List<Capability>> get(final String credentialId) {
    return Maybe
        .create(
            new QueryResultMaybeOnSubscribe<>(
                sqliteDatabase,
                PersistedCapability.FACTORY
                    .selectForCredentialId(credentialId),
                new QueryResultMaybeOnSubscribe.CursorListConverter<CapabilityModel>() {
                  @Override
                  public CapabilityModel from(Cursor cursor) {
                    return PersistedCapability.SELECT_ALL_MAPPER.map(cursor);
                  }
                })
        )
        .flatMapObservable(new Function<List<CapabilityModel>, ObservableSource<CapabilityModel>>() {
          @Override
          public ObservableSource<CapabilityModel> apply(List<CapabilityModel> persistedCapabilities)
              throws Exception {
            return Observable.fromIterable(persistedCapabilities);
          }
        }).map(new Function<CapabilityModel, Capability>() {
          @Override
          public Capability apply(CapabilityModel persistedCapability) throws Exception {
            return new com.nortafen.sdk.commercial.network.wallet.values.Capability(
              persistedCapability.type(), persistedCapability.status());
          }
        }).toList().toMaybe();
  }

  @Override
  protected SupportSQLiteStatement getBoundSupportSQLiteStatement(final CredentialIdCapabilityPair value) {
    // The pair's credential ID goes into the first bind argument, followed by the capability's
    // type and status.
    final Capability capability = value.getCapability();
    final String capabilityId = value.getCredentialId();
    insertCapabilities.bind(
        capabilityId,
        capability.getType(),
        capability.getStatus());
    return insertCapabilities;
  }
}
