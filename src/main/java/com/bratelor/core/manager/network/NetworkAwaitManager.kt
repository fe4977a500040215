/*
 * Holds one shared instance of each await-network transformer, plain and threading, for
 * Completable, Flowable, Maybe and Single. All of them are built at construction from the given
 * NetworkChangeManager, and the threading variants also get the SchedulerManager. The generic
 * getters return the single instance created for Any, cast to the caller's type parameter. The
 * cast is unchecked and generics are erased at runtime, so one object serves every T. Repeated
 * calls therefore return the same object rather than a new transformer.
 */
package com.bratelor.core.manager.network

import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.rx.transformer.AwaitNetworkCompletableTransformer
import com.bratelor.core.restclient.rx.transformer.AwaitNetworkFlowableTransformer
import com.bratelor.core.restclient.rx.transformer.AwaitNetworkMaybeTransformer
import com.bratelor.core.restclient.rx.transformer.AwaitNetworkSingleTransformer
import com.bratelor.core.restclient.rx.transformer.AwaitNetworkThreadingCompletableTransformer
import com.bratelor.core.restclient.rx.transformer.AwaitNetworkThreadingFlowableTransformer
import com.bratelor.core.restclient.rx.transformer.AwaitNetworkThreadingMaybeTransformer
import com.bratelor.core.restclient.rx.transformer.AwaitNetworkThreadingSingleTransformer
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.SingleTransformer

class NetworkAwaitManager internal constructor(
    networkChangeManager: NetworkChangeManager,
    schedulerManager: SchedulerManager
) {

    /**
     * Declared with no members, it still lets extension functions be declared on
     * NetworkAwaitManager.Companion.
     */
    companion object

    /*
     * Properties
     */

    private val awaitNetworkCompletableTransformer = AwaitNetworkCompletableTransformer(networkChangeManager)
    /**
     * Typed with Any so that one instance can be reused by every generic getter below.
     */
    private val awaitNetworkFlowableTransformer = AwaitNetworkFlowableTransformer<Any>(networkChangeManager)
    private val awaitNetworkMaybeTransformer = AwaitNetworkMaybeTransformer<Any>(networkChangeManager)
    private val awaitNetworkSingleTransformer = AwaitNetworkSingleTransformer<Any>(networkChangeManager)

    /**
     * The threading variants also receive the SchedulerManager; which schedulers they apply is
     * decided inside those transformers.
     */
    private val awaitNetworkThreadingCompletableTransformer =
        AwaitNetworkThreadingCompletableTransformer(networkChangeManager, schedulerManager)
    private val awaitNetworkThreadingFlowableTransformer =
        AwaitNetworkThreadingFlowableTransformer<Any>(networkChangeManager, schedulerManager)
    private val awaitNetworkThreadingMaybeTransformer =
        AwaitNetworkThreadingMaybeTransformer<Any>(networkChangeManager, schedulerManager)
    private val awaitNetworkThreadingSingleTransformer =
        AwaitNetworkThreadingSingleTransformer<Any>(networkChangeManager, schedulerManager)

    /*
     * Public functions
     */

    // Completable Await Transformers

    fun getAwaitNetworkCompletableTransformer(): CompletableTransformer {
        // Completable has no element type, so this getter needs no cast.
        return awaitNetworkCompletableTransformer
    }

    // Flowable Await Transformers

    fun <T> getAwaitNetworkFlowableTransformer(): FlowableTransformer<T, T> {
        // The unchecked cast returns the Any-typed instance unchanged; erasure lets it serve any
        // T.
        @Suppress("UNCHECKED_CAST")
        return awaitNetworkFlowableTransformer as FlowableTransformer<T, T>
    }

    // Maybe Await Transformers

    fun <T> getAwaitNetworkMaybeTransformer(): MaybeTransformer<T, T> {
        // Same cast pattern as the Flowable getter, so every caller shares the one Maybe instance.
        @Suppress("UNCHECKED_CAST")
        return awaitNetworkMaybeTransformer as MaybeTransformer<T, T>
    }

    // Single Await Transformers

    fun <T> getAwaitNetworkSingleTransformer(): SingleTransformer<T, T> {
        @Suppress("UNCHECKED_CAST")
        return awaitNetworkSingleTransformer as SingleTransformer<T, T>
    }

    // Threading Completable Await Transformers

    fun getAwaitNetworkThreadingCompletableTransformer(): CompletableTransformer {
        return awaitNetworkThreadingCompletableTransformer
    }

    // Threading Flowable Await Transformers

    fun <T> getAwaitNetworkThreadingFlowableTransformer(): FlowableTransformer<T, T> {
        // The threading instance is shared across callers in the same way as the plain ones.
        @Suppress("UNCHECKED_CAST")
        return awaitNetworkThreadingFlowableTransformer as FlowableTransformer<T, T>
    }

    // Threading Maybe Await Transformers

    fun <T> getAwaitNetworkThreadingMaybeTransformer(): MaybeTransformer<T, T> {
        @Suppress("UNCHECKED_CAST")
        return awaitNetworkThreadingMaybeTransformer as MaybeTransformer<T, T>
    }

    // Threading Single Await Transformers

    fun <T> getAwaitNetworkThreadingSingleTransformer(): SingleTransformer<T, T> {
        @Suppress("UNCHECKED_CAST")
        return awaitNetworkThreadingSingleTransformer as SingleTransformer<T, T>
    }

}
