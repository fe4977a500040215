package com.nortafen.sdk.commercial.data.devicecredential.capability;

import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.nortafen.sdk.common.sync.ParameterizedDataSource;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;

import java.util.List;

/**
 * A data store which is able to fetch and store capability data.
 *
 * The get() method of this data store takes in a credential ID as a parameter and returns a value
 * retrieved for that credential ID. The store argument is a List of
 * {@link CredentialIdCapabilityPair} values, so each stored capability carries its credential ID.
 */
public interface CapabilityDataStore
    extends ParameterizedDataSource<List<Capability>, String>,
        WriteOnlyDataStore<List<CredentialIdCapabilityPair>> {
}
