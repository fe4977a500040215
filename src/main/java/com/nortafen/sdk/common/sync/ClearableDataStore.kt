/*
 * A DataStore of non-null values that can also be emptied through clear.
 */
package com.nortafen.sdk.common.sync

interface ClearableDataStore<T : Any>: DataStore<T> {
    fun clear()
}
