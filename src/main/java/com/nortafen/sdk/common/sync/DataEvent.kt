/*
 * Event holding data, its source, and an optional error.
 */
package com.nortafen.sdk.common.sync

class DataEvent<out T : Any?>(
  val data: T,
  val from: SyncedDataSourceObservableFactory.From,
  val error: Exception? = null
)
