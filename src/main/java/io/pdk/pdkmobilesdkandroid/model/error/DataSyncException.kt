package io.pdk.pdkmobilesdkandroid.model.error

/**
 * Reported through StatusCallback.syncDataError when stored data could not be synced or saved.
 */
class DataSyncException(message: String, cause: Throwable? = null) : Exception(message, cause)
