/*
 * Supplies the app's single WorkManager and the constraints that compatibility work runs under.
 * The WorkerFactory type is bound to CompositeWorkerFactory.
 */
package com.nortafen.sdk.common.dagger

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerFactory

import com.nortafen.sdk.common.work.CompositeWorkerFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal abstract class WorkManagerModule {
    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideWorkManager(context: Context, workerFactory: WorkerFactory): WorkManager {
            return WorkManager.getInstance(context)
        }

        @Provides
        @JvmStatic
        fun provideConstraints(): Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
    }

    /**
     * Any request for a WorkerFactory gets CompositeWorkerFactory.
     */
    @Binds
    internal abstract fun bindsWorkerFactory(impl: CompositeWorkerFactory): WorkerFactory
}
