/*
 * Builds RxJava transformers for Completable, Flowable, Maybe and Single that each take a
 * CompletableSubject signal, plus a Single transformer that takes a Long. Every call constructs a
 * new instance and nothing is cached, so two calls with the same subject give two separate
 * transformers tied to that one subject.
 */
package com.bratelor.core.manager.delay

import com.bratelor.core.restclient.rx.transformer.DelayActivationCompletableTransformer
import com.bratelor.core.restclient.rx.transformer.DelayActivationFlowableTransformer
import com.bratelor.core.restclient.rx.transformer.DelayActivationMaybeTransformer
import com.bratelor.core.restclient.rx.transformer.DelayActivationSingleTransformer
import com.bratelor.core.restclient.rx.transformer.MinDurationSingleTransformer
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.SingleTransformer
import io.reactivex.subjects.CompletableSubject

class DelayManager {

    // Single Min Duration Transformers
    @Suppress("UNCHECKED_CAST")
    fun <T> getMinDurationSingleTransformer(maxDuration: Long): SingleTransformer<T, T> {
        // The Long goes straight to MinDurationSingleTransformer, so its unit and meaning are
        // decided there, not here.
        return MinDurationSingleTransformer<T>(maxDuration)
    }

    // Completable Delay Transformers
    fun getDelayActivationCompletableTransformer(signal: CompletableSubject): CompletableTransformer {
        // Completable has no element type, so this getter is not generic.
        return DelayActivationCompletableTransformer(signal)
    }

    // Flowable Delay Transformers
    @Suppress("UNCHECKED_CAST")
    fun <T> getDelayActivationFlowableTransformer(signal: CompletableSubject): FlowableTransformer<T, T> {
        return DelayActivationFlowableTransformer<T>(signal)
    }

    // Maybe Delay Transformers
    @Suppress("UNCHECKED_CAST")
    fun <T> getDelayActivationMaybeTransformer(signal: CompletableSubject): MaybeTransformer<T, T> {
        // Like the other getters, this passes the subject through unchanged and keeps no reference
        // to it.
        return DelayActivationMaybeTransformer<T>(signal)
    }

    // Single Delay Transformers
    @Suppress("UNCHECKED_CAST")
    fun <T> getDelayActivationSingleTransformer(signal: CompletableSubject): SingleTransformer<T, T> {
        return DelayActivationSingleTransformer<T>(signal)
    }

}
