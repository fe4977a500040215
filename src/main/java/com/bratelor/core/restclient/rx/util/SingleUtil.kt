package com.bratelor.core.restclient.rx.util

import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.rx.CacheSingle
import com.google.gson.Gson
import io.reactivex.Single
import kotlin.reflect.KClass

fun <T> Single<T>.toCacheSingle(cachedValue: T?): CacheSingle<T> = CacheSingle.create(this, cachedValue)

object SingleUtil {
    fun <T> toCacheSingle(single: Single<T>, cachedValue: T?) = single.toCacheSingle(cachedValue)

    fun <T> unwrap(single: Single<Single<T>>): Single<T> = single.flatMap { it }

    fun <T : Any> ioToMain(single: Single<T>, schedulerManager: SchedulerManager): Single<T> =
        single.compose(schedulerManager.getIoToMainSingleTransformer())

    /**
     * An HTTP error with [code] whose body parses as [type] becomes a success with that body.
     */
    fun <T : Any> onErrorTransform(single: Single<T>, code: Int, type: KClass<out T>, gson: Gson): Single<T> =
        single.onErrorResumeNext { e: Throwable ->
            val body = e.asSmartClientError().asHttp?.takeIf { it.code == code }?.getErrorBodyAs(type.java, gson)
            if (body != null) Single.just<T>(body) else Single.error(e)
        }
}
