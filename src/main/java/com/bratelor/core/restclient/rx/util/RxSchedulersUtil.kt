package com.bratelor.core.restclient.rx.util

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private fun isOnMainThread(): Boolean = try {
    Looper.myLooper() == Looper.getMainLooper()
} catch (e: RuntimeException) {
    // Looper calls throw RuntimeException outside an Android runtime, as in local JVM unit tests,
    // so that case counts as not the main thread.
    false
}

/**
 * Determine current requesting Thread and return appropriate scheduler
 *
 * Returns a scheduler appropriate for the current thread, or null if none.
 *
 * @return Scheduler for the current thread or null if no patterns match
 */
fun getSchedulerForCurrentThread(): Scheduler? = when {
    // This check comes first so the main thread is detected before any thread-name matching.
    isOnMainThread() -> AndroidSchedulers.mainThread()
    // Matching uses RxJava's default thread-name prefixes, so threads that are renamed or custom
    // get null. The io and computation results are whole pools, so later work may run on a
    // different thread from the same pool.
    Thread.currentThread().name.contains("RxComputationThreadPool-")
    -> Schedulers.computation()
    Thread.currentThread().name.contains("RxCachedThreadScheduler-")
    -> Schedulers.io()
    Thread.currentThread().name.contains("RxNewThreadScheduler-")
    -> Schedulers.newThread()
    Thread.currentThread().name.contains("RxSingleScheduler")
    -> Schedulers.single()
    else -> null
}

/**
 * Return scheduler for currently running thread,
 * or return Schedulers.io() as a default.
 *
 * @return Scheduler for current thread
 */
fun getSchedulerForCurrentThreadOrIo(): Scheduler {
    var scheduler = getSchedulerForCurrentThread()
    if (scheduler == null) {
        scheduler = Schedulers.io()
    }
    return scheduler
}

object RxSchedulersUtil {
    fun getSchedulerForCurrentThreadOrIo() = com.bratelor.core.restclient.rx.util.getSchedulerForCurrentThreadOrIo()
}
