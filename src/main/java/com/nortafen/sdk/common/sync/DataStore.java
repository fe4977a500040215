package com.nortafen.sdk.common.sync;

/**
 * A read-write data storage.
 */
public interface DataStore<DataType> extends DataSource<DataType>, WriteOnlyDataStore<DataType> {
}
