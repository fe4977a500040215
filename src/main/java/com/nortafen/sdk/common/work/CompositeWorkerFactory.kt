/*
 * Worker factory that delegates to an injected set of child factories and returns the first worker
 * any of them creates, or null if none does or the set is empty.
 */
package com.nortafen.sdk.common.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject

class CompositeWorkerFactory @Inject constructor(
  private val childWorkerFactories: Set<@JvmSuppressWildcards WorkerFactory>
) : WorkerFactory() {

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    //try to create workers from all sources
    val workers = childWorkerFactories.mapNotNull {
      // Every child factory is called, even after one has returned a worker; the set's iteration
      // order decides which result is returned.
      it.createWorker(appContext, workerClassName, workerParameters)
    }

    //Return first not null
    return workers.firstOrNull()
  }
}
