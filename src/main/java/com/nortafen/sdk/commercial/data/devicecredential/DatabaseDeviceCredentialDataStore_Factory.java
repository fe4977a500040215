/*
 * Supplies DatabaseDeviceCredentialDataStore instances for Dagger. get() draws the database, the
 * organization store and the capability store from their providers at call time and passes them to
 * newInstance. newInstance calls the package-private constructor. create only wraps the three
 * providers in a new factory.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nortafen.sdk.commercial.data.devicecredential.capability.CapabilityDataStore;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDeviceCredentialDataStore_Factory implements Factory<DatabaseDeviceCredentialDataStore> {
  // Providers are resolved on every get() rather than in the constructor, so each built store
  // receives whatever each binding yields at that moment.
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  private final Provider<WriteOnlyDataStore<List<Organization>>> databaseOrganizationDataStoreProvider;

  private final Provider<CapabilityDataStore> databaseCapabilityDataStoreProvider;

  public DatabaseDeviceCredentialDataStore_Factory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider,
      Provider<WriteOnlyDataStore<List<Organization>>> databaseOrganizationDataStoreProvider,
      Provider<CapabilityDataStore> databaseCapabilityDataStoreProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
    this.databaseOrganizationDataStoreProvider = databaseOrganizationDataStoreProvider;
    this.databaseCapabilityDataStoreProvider = databaseCapabilityDataStoreProvider;
  }

  @Override
  public DatabaseDeviceCredentialDataStore get() {
    // Each call constructs a new store; the factory itself holds no instance, so any sharing comes
    // from how the binding is scoped.
    return newInstance(sqLiteDatabaseProvider.get(), databaseOrganizationDataStoreProvider.get(), databaseCapabilityDataStoreProvider.get());
  }

  public static DatabaseDeviceCredentialDataStore_Factory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider,
      Provider<WriteOnlyDataStore<List<Organization>>> databaseOrganizationDataStoreProvider,
      Provider<CapabilityDataStore> databaseCapabilityDataStoreProvider) {
    return new DatabaseDeviceCredentialDataStore_Factory(sqLiteDatabaseProvider, databaseOrganizationDataStoreProvider, databaseCapabilityDataStoreProvider);
  }

  // Builds the store directly from ready-made dependencies, in the same argument order as its
  // injected constructor, without going through providers.
  public static DatabaseDeviceCredentialDataStore newInstance(
      SupportSQLiteDatabase sqLiteDatabase,
      WriteOnlyDataStore<List<Organization>> databaseOrganizationDataStore,
      CapabilityDataStore databaseCapabilityDataStore) {
    return new DatabaseDeviceCredentialDataStore(sqLiteDatabase, databaseOrganizationDataStore, databaseCapabilityDataStore);
  }
}
