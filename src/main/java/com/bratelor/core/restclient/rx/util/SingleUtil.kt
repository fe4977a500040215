/*
 * Extension functions on RxJava Singles, plus a SingleUtil object for Java callers. They wrap a
 * Single into a CacheSingle, subscribe with optional handlers, and switch schedulers through
 * SchedulerManager transformers. They also flatten nested Singles and turn a chosen HTTP error
 * into a success. The SingleUtil members delegate to the extensions.
 */
package com.bratelor.core.restclient.rx.util

import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.rx.CacheSingle
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

fun <T> Single<T>.toCacheSingle(cachedValue: T?): CacheSingle<T> = CacheSingle.create(this, cachedValue)

/**
 * A missing onSuccess ignores the value, and a missing onError goes to the default Rx handler
 * instead of being dropped.
 */
fun <T> Single<T>.subscribeBy(
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Disposable = subscribe({ onSuccess?.invoke(it) }, { onError.orDefaultRxHandler()(it) })

fun <T> Single<T>.onIo(schedulerManager: SchedulerManager): Single<T> = compose(schedulerManager.getIoSingleTransformer())

fun <T> Single<T>.ioToMain(schedulerManager: SchedulerManager): Single<T> = compose(schedulerManager.getIoToMainSingleTransformer())

fun <T> Single<T>.toMain(schedulerManager: SchedulerManager): Single<T> = compose(schedulerManager.getMainSingleTransformer())

object SingleUtil {
    fun <T> toCacheSingle(single: Single<T>, cachedValue: T?) = single.toCacheSingle(cachedValue)

    // flatMap subscribes to the inner Single, so the result emits the inner value or the error of
    // either Single.
    fun <T> unwrap(single: Single<Single<T>>): Single<T> = single.flatMap { it }

    fun <T> ioToMain(single: Single<T>, schedulerManager: SchedulerManager) = single.ioToMain(schedulerManager)

    /**
     * An HTTP error with [code] whose body parses as [type] becomes a success with that body.
     */
    fun <T : Any> onErrorTransform(single: Single<T>, code: Int, type: KClass<out T>, gson: Gson): Single<T> =
        single.onErrorResumeNext { e: Throwable ->
            val body = e.asSmartClientError().asHttp?.takeIf { it.code == code }?.getErrorBodyAs(type.java, gson)
            // Example with code 409: a 409 whose body parses gives that body as a success. A 500,
            // or a 409 whose body yields null, re-emits the original error e.
            if (body != null) Single.just<T>(body) else Single.error(e)
        }
}
