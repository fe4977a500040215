/*
 * Wires the device compatibility feature for dependency injection. It binds the stores, use cases,
 * scheduler and worker factory to their interfaces, and it adds the worker factory to a set of
 * WorkerFactory instances. Its companion object provides the worker class and the HTTP stack. The
 * COMPATIBILITY_CLIENT qualifier ties that stack together: OkHttpClient feeds Retrofit, and
 * Retrofit creates CompatibilityClient.
 */
package com.nortafen.sdk.common.dagger

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

import com.squareup.moshi.Moshi
import com.nortafen.sdk.common.compatibility.DeviceCompatibilityService
import com.nortafen.sdk.common.compatibility.network.CompatibilityClient
import com.nortafen.sdk.common.compatibility.network.DeviceInfoResult
import com.nortafen.sdk.common.compatibility.persistence.DeviceCompatibilityOverrideStore
import com.nortafen.sdk.common.compatibility.persistence.DeviceInfoStore
import com.nortafen.sdk.common.compatibility.scheduling.CompatibilityUpdateScheduler
import com.nortafen.sdk.common.compatibility.scheduling.CompatibilityUpdateWorker
import com.nortafen.sdk.common.compatibility.scheduling.SchedulerWorkerFactory
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase
import com.nortafen.sdk.common.compatibility.usecase.ScheduleCompatibilityUpdatesUseCase
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.common.sync.DataStore

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal abstract class CommonCompatibilityModule {

    /**
     * DeviceInfoStore is also bound as a ClearableDataStore below, so both interfaces resolve to
     * the same implementation type.
     */
    @Binds
    internal abstract fun bindsDeviceInfoStore(store: DeviceInfoStore): DataStore<DeviceInfoResult>

    @Binds
    internal abstract fun bindsDeviceCompatibilityUseCase(compatibilityUseCase: DeviceCompatibilityService): DeviceCompatibilityUseCase

    /**
     * IntoSet adds this factory to a set of WorkerFactory values instead of binding WorkerFactory
     * directly, which leaves that single binding to WorkManagerModule.
     */
    @Binds
    @IntoSet
    internal abstract fun bindsWorkerFactory(schedulerWorkerFactory: SchedulerWorkerFactory): WorkerFactory

    @Binds
    internal abstract fun bindsScheduleCompatibilityUpdatesUseCase(scheduler: CompatibilityUpdateScheduler)
            : ScheduleCompatibilityUpdatesUseCase

    @Binds
    internal abstract fun bindsClearableCompatibilityOverrideDataStore(compatibilityOverrideStore: DeviceCompatibilityOverrideStore)
            : ClearableDataStore<Boolean>

    @Binds
    internal abstract fun bindsClearableDeviceInfoStore(deviceInfoStore: DeviceInfoStore): ClearableDataStore<DeviceInfoResult>

    @Module
    companion object {
        // The scheduler enqueues this class, and SchedulerWorkerFactory builds a worker only when
        // the class name matches it, so both must refer to the same class.
        @JvmStatic
        @Provides
        fun provideListenableWorkerClassName(): Class<out ListenableWorker> = CompatibilityUpdateWorker::class.java

        // Connect, read and write each get a TIMEOUT of 30 seconds, and every call goes through
        // the injected logging interceptor.
        @Provides
        @JvmStatic
        @Named(COMPATIBILITY_CLIENT)
        fun provideBaseOkHttpClient(
            httpLoggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build()

        // Retrofit generates the CompatibilityClient implementation from the interface's
        // annotations, using the qualified Retrofit below.
        @Provides
        @JvmStatic
        @JvmName("provideMobileDeviceCompatibilityClient\$sdk_release")
        internal fun provideMobileDeviceCompatibilityClient(
            @Named(COMPATIBILITY_CLIENT) unauthenticatedRetrofit: Retrofit
        ): CompatibilityClient = unauthenticatedRetrofit.create(CompatibilityClient::class.java)

        // Calls return RxJava 2 types that subscribe on the io scheduler, and Moshi handles JSON
        // conversion.
        @Provides
        @JvmStatic
        @Named(COMPATIBILITY_CLIENT)
        fun provideCompatibilityRetrofit(
            @Named(COMPATIBILITY_CLIENT) okHttpClient: OkHttpClient,
            moshi: Moshi
        ): Retrofit = Retrofit.Builder()
                .baseUrl("https://schemas.vendor.example/android_device_compat/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }
}
