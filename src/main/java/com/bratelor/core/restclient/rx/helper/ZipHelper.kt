/*
 * Builds zipped Flowable, Maybe and Single pipelines over two to nine sources, where every source
 * is subscribed on one scheduler picked when the result is subscribed. Each threadedZip overload
 * wraps the library zip in defer, reads schedulerForCurrentThread inside that block, applies
 * subscribeOn with that scheduler to every source and passes the caller's combining function
 * through unchanged. Each threadedZipFlatMap overload calls the threadedZip of the same kind and
 * arity with a function that returns an inner Flowable, Maybe or Single, then hands the nested
 * result to FlowableUtil, MaybeUtil or SingleUtil.unwrap to get a flat stream. The class keeps no
 * fields; the scheduler getter is its only shared input.
 */
package com.bratelor.core.restclient.rx.helper

import com.bratelor.core.restclient.rx.util.FlowableUtil
import com.bratelor.core.restclient.rx.util.MaybeUtil
import com.bratelor.core.restclient.rx.util.RxSchedulersUtil
import com.bratelor.core.restclient.rx.util.SingleUtil

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6
import io.reactivex.functions.Function7
import io.reactivex.functions.Function8
import io.reactivex.functions.Function9

/**
 * Instances carry no state, so one instance can serve any number of pipelines and threads, and
 * every returned stream is cold until subscribed.
 */
class ZipHelper {

    /**
     * Has no backing field: every read calls RxSchedulersUtil.getSchedulerForCurrentThreadOrIo
     * again, so the value depends on the thread doing the read, which is why the zip methods only
     * read it inside defer.
     */
    val schedulerForCurrentThread: Scheduler
        get() = RxSchedulersUtil.getSchedulerForCurrentThreadOrIo()

    /*
     * Flowable methods
     */

    fun <T1, T2, R> threadedZip(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            zipFunction: BiFunction<T1, T2, R>): Flowable<R> {
        // defer runs its block once per subscriber and on the subscribing thread, so building the
        // Flowable does no work and two subscribers may each get a different scheduler.
        return Flowable.defer {
            // Read once per subscription and reused for both sources, so all inputs of a single
            // zip share the same scheduler instance.
            val scheduler = schedulerForCurrentThread

            // Emits one R per index: if f1 emits 1, 2, 3 and f2 emits "a", "b", the function runs
            // twice, for (1, "a") and (2, "b"), and the result completes once f2 runs out. An
            // error from either source ends the result with that error.
            Flowable.zip<T1, T2, R>(
                    f1.subscribeOn(scheduler),
                    f2.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Same scheme as the two-source Flowable form, with a third source added; results stop at the
     * shortest of the three sources.
     */
    fun <T1, T2, T3, R> threadedZip(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            zipFunction: Function3<T1, T2, T3, R>): Flowable<R> {
        // Deferred so the scheduler lookup and the subscribeOn wiring happen at subscription time,
        // not when this method returns.
        return Flowable.defer {
            val scheduler = schedulerForCurrentThread

            // With sources of 4, 2 and 5 items, zipFunction runs twice and the result then
            // completes; the remaining items of the longer sources are not combined.
            Flowable.zip(
                    f1.subscribeOn(scheduler),
                    f2.subscribeOn(scheduler),
                    f3.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Four-source Flowable zip; element k of the output combines element k of each of f1 to f4, in
     * argument order.
     */
    fun <T1, T2, T3, T4, R> threadedZip(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            zipFunction: Function4<T1, T2, T3, T4, R>): Flowable<R> {
        // Every new subscriber reruns this block, so resubscribing (for example after a retry)
        // subscribes to all four sources again on a freshly read scheduler.
        return Flowable.defer {
            val scheduler = schedulerForCurrentThread
            // The same scheduler is applied to each source, so the sources are subscribed on that
            // one scheduler.
            Flowable.zip(
                    f1.subscribeOn(scheduler),
                    f2.subscribeOn(scheduler),
                    f3.subscribeOn(scheduler),
                    f4.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Five-source Flowable zip built the same way; the argument position of each source fixes its
     * position in zipFunction.
     */
    fun <T1, T2, T3, T4, T5, R> threadedZip(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            zipFunction: Function5<T1, T2, T3, T4, T5, R>): Flowable<R> {
        // Scheduler choice and subscription both happen per subscriber inside defer; nothing is
        // shared between two subscriptions to the returned Flowable.
        return Flowable.defer {
            val scheduler = schedulerForCurrentThread
            // An error or early completion of any one of the five sources ends the whole result,
            // and no partial tuple reaches zipFunction.
            Flowable.zip(
                    f1.subscribeOn(scheduler),
                    f2.subscribeOn(scheduler),
                    f3.subscribeOn(scheduler),
                    f4.subscribeOn(scheduler),
                    f5.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Six-source Flowable zip; like the others it returns at once and performs no work until
     * subscribed.
     */
    fun <T1, T2, T3, T4, T5, T6, R> threadedZip(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            f6: Flowable<T6>,
            zipFunction: Function6<T1, T2, T3, T4, T5, T6, R>): Flowable<R> {
        // The scheduler is fetched here, on the thread that subscribes, rather than on the thread
        // that called this method.
        return Flowable.defer {
            val scheduler = schedulerForCurrentThread
            // The output count equals the shortest source: sources of 3, 3, 3, 3, 3 and 1 items
            // yield exactly one combined value.
            Flowable.zip(
                    f1.subscribeOn(scheduler),
                    f2.subscribeOn(scheduler),
                    f3.subscribeOn(scheduler),
                    f4.subscribeOn(scheduler),
                    f5.subscribeOn(scheduler),
                    f6.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Seven-source Flowable zip following the same defer, subscribeOn and zip order as the smaller
     * arities.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, R> threadedZip(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            f6: Flowable<T6>,
            f7: Flowable<T7>,
            zipFunction: Function7<T1, T2, T3, T4, T5, T6, T7, R>): Flowable<R> {
        // Wrapping in defer keeps the schedulerForCurrentThread read lazy; reading it outside
        // would fix the scheduler to the thread that built the pipeline.
        return Flowable.defer {
            val scheduler = schedulerForCurrentThread
            // Each of the seven sources is subscribed on the shared scheduler, and zipFunction
            // receives their items in argument order f1 to f7.
            Flowable.zip(
                    f1.subscribeOn(scheduler),
                    f2.subscribeOn(scheduler),
                    f3.subscribeOn(scheduler),
                    f4.subscribeOn(scheduler),
                    f5.subscribeOn(scheduler),
                    f6.subscribeOn(scheduler),
                    f7.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Eight-source Flowable zip; behaves like the other arities with two more inputs.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, T8, R> threadedZip(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            f6: Flowable<T6>,
            f7: Flowable<T7>,
            f8: Flowable<T8>,
            zipFunction: Function8<T1, T2, T3, T4, T5, T6, T7, T8, R>): Flowable<R> {
        // One scheduler lookup per subscriber, done on the subscribing thread before any source is
        // touched.
        return Flowable.defer {
            val scheduler = schedulerForCurrentThread
            // Every one of the eight sources must supply an item at index k before the k-th result
            // is computed.
            Flowable.zip(
                    f1.subscribeOn(scheduler),
                    f2.subscribeOn(scheduler),
                    f3.subscribeOn(scheduler),
                    f4.subscribeOn(scheduler),
                    f5.subscribeOn(scheduler),
                    f6.subscribeOn(scheduler),
                    f7.subscribeOn(scheduler),
                    f8.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Nine-source Flowable zip, the largest arity offered here, matching the largest RxJava zip
     * overload with a dedicated function type.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> threadedZip(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            f6: Flowable<T6>,
            f7: Flowable<T7>,
            f8: Flowable<T8>,
            f9: Flowable<T9>,
            zipFunction: Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>): Flowable<R> {
        // Deferred like the rest, so constructing the result has no side effects and the scheduler
        // reflects the subscribing thread.
        return Flowable.defer {
            val scheduler = schedulerForCurrentThread
            // Errors from any of the nine sources, or from zipFunction itself, terminate the
            // output with that error.
            Flowable.zip(
                    f1.subscribeOn(scheduler),
                    f2.subscribeOn(scheduler),
                    f3.subscribeOn(scheduler),
                    f4.subscribeOn(scheduler),
                    f5.subscribeOn(scheduler),
                    f6.subscribeOn(scheduler),
                    f7.subscribeOn(scheduler),
                    f8.subscribeOn(scheduler),
                    f9.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    // FlatMap

    fun <T1, T2, R> threadedZipFlatMap(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            zipFunction: BiFunction<T1, T2, Flowable<R>>): Flowable<R> {
        // The zip yields a Flowable of inner Flowables, one per combined set; FlowableUtil.unwrap
        // turns that nested Flowable<Flowable<R>> into the Flowable<R> returned, and it sees only
        // the outer stream, so the scheduler logic comes entirely from threadedZip.
        return FlowableUtil.unwrap(threadedZip(f1, f2, zipFunction))
    }

    fun <T1, T2, T3, R> threadedZipFlatMap(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            zipFunction: Function3<T1, T2, T3, Flowable<R>>): Flowable<R> {
        // Three-source flattening form: zipFunction builds an inner Flowable from each combined
        // triple, and unwrap turns those into one Flowable<R>.
        return FlowableUtil.unwrap(threadedZip(f1, f2, f3, zipFunction))
    }

    fun <T1, T2, T3, T4, R> threadedZipFlatMap(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            zipFunction: Function4<T1, T2, T3, T4, Flowable<R>>): Flowable<R> {
        // Four-source flattening form; the subscribeOn setup covers only the outer sources, not
        // the inner Flowables that zipFunction returns.
        return FlowableUtil.unwrap(threadedZip(f1, f2, f3, f4, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, R> threadedZipFlatMap(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            zipFunction: Function5<T1, T2, T3, T4, T5, Flowable<R>>): Flowable<R> {
        // Five-source flattening form; if the outer zip emits nothing, zipFunction never runs and
        // no inner Flowable is created.
        return FlowableUtil.unwrap(threadedZip(f1, f2, f3, f4, f5, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, R> threadedZipFlatMap(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            f6: Flowable<T6>,
            zipFunction: Function6<T1, T2, T3, T4, T5, T6, Flowable<R>>): Flowable<R> {
        // Six-source flattening form, delegating to the six-source threadedZip and then to
        // FlowableUtil.unwrap.
        return FlowableUtil.unwrap(threadedZip(f1, f2, f3, f4, f5, f6, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, R> threadedZipFlatMap(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            f6: Flowable<T6>,
            f7: Flowable<T7>,
            zipFunction: Function7<T1, T2, T3, T4, T5, T6, T7, Flowable<R>>): Flowable<R> {
        // Seven-source flattening form; laziness comes from threadedZip's defer, so nothing runs
        // before subscription.
        return FlowableUtil.unwrap(threadedZip(f1, f2, f3, f4, f5, f6, f7, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, T8, R> threadedZipFlatMap(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            f6: Flowable<T6>,
            f7: Flowable<T7>,
            f8: Flowable<T8>,
            zipFunction: Function8<T1, T2, T3, T4, T5, T6, T7, T8, Flowable<R>>): Flowable<R> {
        // Eight-source flattening form, identical in shape to the other arities.
        return FlowableUtil.unwrap(threadedZip(f1, f2, f3, f4, f5, f6, f7, f8, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> threadedZipFlatMap(
            f1: Flowable<T1>,
            f2: Flowable<T2>,
            f3: Flowable<T3>,
            f4: Flowable<T4>,
            f5: Flowable<T5>,
            f6: Flowable<T6>,
            f7: Flowable<T7>,
            f8: Flowable<T8>,
            f9: Flowable<T9>,
            zipFunction: Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, Flowable<R>>): Flowable<R> {
        // Nine-source flattening form, the upper bound for Flowable inputs here.
        return FlowableUtil.unwrap(threadedZip(f1, f2, f3, f4, f5, f6, f7, f8, f9, zipFunction))
    }

    /*
     * Maybe methods
     */

    fun <T1, T2, R> threadedZip(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            zipFunction: BiFunction<T1, T2, R>): Maybe<R> {
        // Maybe counterpart of the Flowable zip: defer delays the scheduler lookup to subscription
        // and every source gets the same scheduler.
        return Maybe.defer {
            val scheduler = schedulerForCurrentThread
            // Produces at most one R: if m1 succeeds with 2 and m2 with 3, zipFunction runs once
            // on (2, 3); if either Maybe completes empty, the result completes empty and
            // zipFunction is not called.
            Maybe.zip<T1, T2, R>(
                    m1.subscribeOn(scheduler),
                    m2.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Three-source Maybe zip; any empty source makes the whole result empty.
     */
    fun <T1, T2, T3, R> threadedZip(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            zipFunction: Function3<T1, T2, T3, R>): Maybe<R> {
        // The lookup runs per subscriber, so one Maybe returned here may use different schedulers
        // across subscriptions.
        return Maybe.defer {
            val scheduler = schedulerForCurrentThread
            // Each of the three Maybes is subscribed on the chosen scheduler; an error from any of
            // them becomes the result's error.
            Maybe.zip(
                    m1.subscribeOn(scheduler),
                    m2.subscribeOn(scheduler),
                    m3.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Four-source Maybe zip, built the same way.
     */
    fun <T1, T2, T3, T4, R> threadedZip(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            zipFunction: Function4<T1, T2, T3, T4, R>): Maybe<R> {
        // Deferral keeps construction free of side effects; the scheduler is only read here once
        // someone subscribes.
        return Maybe.defer {
            val scheduler = schedulerForCurrentThread
            // zipFunction is called at most once, and only when all four Maybes have produced a
            // value.
            Maybe.zip(
                    m1.subscribeOn(scheduler),
                    m2.subscribeOn(scheduler),
                    m3.subscribeOn(scheduler),
                    m4.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Five-source Maybe zip; argument order maps straight onto zipFunction's parameters.
     */
    fun <T1, T2, T3, T4, T5, R> threadedZip(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            zipFunction: Function5<T1, T2, T3, T4, T5, R>): Maybe<R> {
        // Same deferred scheduler selection, taken on the subscribing thread.
        return Maybe.defer {
            val scheduler = schedulerForCurrentThread
            // With five sources, four succeeding and one completing empty, the output completes
            // empty and zipFunction is skipped.
            Maybe.zip(
                    m1.subscribeOn(scheduler),
                    m2.subscribeOn(scheduler),
                    m3.subscribeOn(scheduler),
                    m4.subscribeOn(scheduler),
                    m5.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Six-source Maybe zip following the same pattern.
     */
    fun <T1, T2, T3, T4, T5, T6, R> threadedZip(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            m6: Maybe<T6>,
            zipFunction: Function6<T1, T2, T3, T4, T5, T6, R>): Maybe<R> {
        // One scheduler per subscription, shared by all six sources.
        return Maybe.defer {
            val scheduler = schedulerForCurrentThread
            // Result is a single combined value, empty completion, or the first error among the
            // six sources.
            Maybe.zip(
                    m1.subscribeOn(scheduler),
                    m2.subscribeOn(scheduler),
                    m3.subscribeOn(scheduler),
                    m4.subscribeOn(scheduler),
                    m5.subscribeOn(scheduler),
                    m6.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Seven-source Maybe zip.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, R> threadedZip(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            m6: Maybe<T6>,
            m7: Maybe<T7>,
            zipFunction: Function7<T1, T2, T3, T4, T5, T6, T7, R>): Maybe<R> {
        // Read lazily inside defer so the scheduler matches the thread that subscribes.
        return Maybe.defer {
            val scheduler = schedulerForCurrentThread
            // All seven Maybes are subscribed on that scheduler before any value can be combined.
            Maybe.zip(
                    m1.subscribeOn(scheduler),
                    m2.subscribeOn(scheduler),
                    m3.subscribeOn(scheduler),
                    m4.subscribeOn(scheduler),
                    m5.subscribeOn(scheduler),
                    m6.subscribeOn(scheduler),
                    m7.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Eight-source Maybe zip.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, T8, R> threadedZip(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            m6: Maybe<T6>,
            m7: Maybe<T7>,
            m8: Maybe<T8>,
            zipFunction: Function8<T1, T2, T3, T4, T5, T6, T7, T8, R>): Maybe<R> {
        // Per-subscription lookup, as in the other Maybe forms.
        return Maybe.defer {
            val scheduler = schedulerForCurrentThread
            // Needs a value from each of the eight Maybes; otherwise the output is empty or
            // failed.
            Maybe.zip(
                    m1.subscribeOn(scheduler),
                    m2.subscribeOn(scheduler),
                    m3.subscribeOn(scheduler),
                    m4.subscribeOn(scheduler),
                    m5.subscribeOn(scheduler),
                    m6.subscribeOn(scheduler),
                    m7.subscribeOn(scheduler),
                    m8.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Nine-source Maybe zip, the largest Maybe arity here.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> threadedZip(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            m6: Maybe<T6>,
            m7: Maybe<T7>,
            m8: Maybe<T8>,
            m9: Maybe<T9>,
            zipFunction: Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>): Maybe<R> {
        // Deferred scheduler read, repeated for each subscriber.
        return Maybe.defer {
            val scheduler = schedulerForCurrentThread
            // zipFunction receives the nine values in argument order m1 to m9, once at most.
            Maybe.zip(
                    m1.subscribeOn(scheduler),
                    m2.subscribeOn(scheduler),
                    m3.subscribeOn(scheduler),
                    m4.subscribeOn(scheduler),
                    m5.subscribeOn(scheduler),
                    m6.subscribeOn(scheduler),
                    m7.subscribeOn(scheduler),
                    m8.subscribeOn(scheduler),
                    m9.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    // FlatMap

    fun <T1, T2, R> threadedZipFlatMap(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            zipFunction: BiFunction<T1, T2, Maybe<R>>): Maybe<R> {
        // zipFunction returns an inner Maybe, so the zip gives Maybe<Maybe<R>>; MaybeUtil.unwrap
        // turns it into Maybe<R>. If an outer source is empty, zipFunction never runs and no inner
        // Maybe is built.
        return MaybeUtil.unwrap(threadedZip(m1, m2, zipFunction))
    }

    fun <T1, T2, T3, R> threadedZipFlatMap(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            zipFunction: io.reactivex.functions.Function3<T1, T2, T3, Maybe<R>>): Maybe<R> {
        // Three-source flattening form for Maybe, delegating to the three-source threadedZip.
        return MaybeUtil.unwrap(threadedZip(m1, m2, m3, zipFunction))
    }

    fun <T1, T2, T3, T4, R> threadedZipFlatMap(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            zipFunction: io.reactivex.functions.Function4<T1, T2, T3, T4, Maybe<R>>): Maybe<R> {
        // Four-source flattening form; the inner Maybe is not given the subscribeOn treatment the
        // outer sources get.
        return MaybeUtil.unwrap(threadedZip(m1, m2, m3, m4, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, R> threadedZipFlatMap(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            zipFunction: Function5<T1, T2, T3, T4, T5, Maybe<R>>): Maybe<R> {
        // Five-source flattening form for Maybe.
        return MaybeUtil.unwrap(threadedZip(m1, m2, m3, m4, m5, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, R> threadedZipFlatMap(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            m6: Maybe<T6>,
            zipFunction: Function6<T1, T2, T3, T4, T5, T6, Maybe<R>>): Maybe<R> {
        // Six-source flattening form for Maybe.
        return MaybeUtil.unwrap(threadedZip(m1, m2, m3, m4, m5, m6, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, R> threadedZipFlatMap(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            m6: Maybe<T6>,
            m7: Maybe<T7>,
            zipFunction: Function7<T1, T2, T3, T4, T5, T6, T7, Maybe<R>>): Maybe<R> {
        // Seven-source flattening form for Maybe.
        return MaybeUtil.unwrap(threadedZip(m1, m2, m3, m4, m5, m6, m7, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, T8, R> threadedZipFlatMap(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            m6: Maybe<T6>,
            m7: Maybe<T7>,
            m8: Maybe<T8>,
            zipFunction: Function8<T1, T2, T3, T4, T5, T6, T7, T8, Maybe<R>>): Maybe<R> {
        // Eight-source flattening form for Maybe.
        return MaybeUtil.unwrap(threadedZip(m1, m2, m3, m4, m5, m6, m7, m8, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> threadedZipFlatMap(
            m1: Maybe<T1>,
            m2: Maybe<T2>,
            m3: Maybe<T3>,
            m4: Maybe<T4>,
            m5: Maybe<T5>,
            m6: Maybe<T6>,
            m7: Maybe<T7>,
            m8: Maybe<T8>,
            m9: Maybe<T9>,
            zipFunction: Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, Maybe<R>>): Maybe<R> {
        // Nine-source flattening form for Maybe, the upper bound here.
        return MaybeUtil.unwrap(threadedZip(m1, m2, m3, m4, m5, m6, m7, m8, m9, zipFunction))
    }

    /*
     * Single methods
     */

    fun <T1, T2, R> threadedZip(
            s1: Single<T1>,
            s2: Single<T2>,
            zipFunction: BiFunction<T1, T2, R>): Single<R> {
        // Single counterpart: defer defers the scheduler read to subscription and both sources are
        // subscribed on it.
        return Single.defer {
            val scheduler = schedulerForCurrentThread
            // Each Single yields exactly one value or an error, so the result is one R or the
            // first error: with s1 giving 4 and s2 giving 5, zipFunction runs once on (4, 5).
            Single.zip<T1, T2, R>(
                    s1.subscribeOn(scheduler),
                    s2.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Three-source Single zip built the same way.
     */
    fun <T1, T2, T3, R> threadedZip(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            zipFunction: Function3<T1, T2, T3, R>): Single<R> {
        // The scheduler comes from the thread that subscribes, read once for this subscription.
        return Single.defer {
            val scheduler = schedulerForCurrentThread
            // Any of the three Singles failing fails the whole result, and zipFunction is not
            // called.
            Single.zip<T1, T2, T3, R>(
                    s1.subscribeOn(scheduler),
                    s2.subscribeOn(scheduler),
                    s3.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Four-source Single zip.
     */
    fun <T1, T2, T3, T4, R> threadedZip(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            zipFunction: Function4<T1, T2, T3, T4, R>): Single<R> {
        // Per-subscription scheduler lookup inside defer.
        return Single.defer {
            val scheduler = schedulerForCurrentThread
            // zipFunction runs once, after all four Singles have succeeded.
            Single.zip<T1, T2, T3, T4, R>(
                    s1.subscribeOn(scheduler),
                    s2.subscribeOn(scheduler),
                    s3.subscribeOn(scheduler),
                    s4.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Five-source Single zip.
     */
    fun <T1, T2, T3, T4, T5, R> threadedZip(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            zipFunction: Function5<T1, T2, T3, T4, T5, R>): Single<R> {
        // Deferred lookup, so construction does nothing by itself.
        return Single.defer {
            val scheduler = schedulerForCurrentThread
            // All five Singles use the same scheduler; their values reach zipFunction in argument
            // order.
            Single.zip<T1, T2, T3, T4, T5, R>(
                    s1.subscribeOn(scheduler),
                    s2.subscribeOn(scheduler),
                    s3.subscribeOn(scheduler),
                    s4.subscribeOn(scheduler),
                    s5.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Six-source Single zip.
     */
    fun <T1, T2, T3, T4, T5, T6, R> threadedZip(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            s6: Single<T6>,
            zipFunction: Function6<T1, T2, T3, T4, T5, T6, R>): Single<R> {
        // Scheduler read per subscriber, as in the other forms.
        return Single.defer {
            val scheduler = schedulerForCurrentThread
            // A single failure among the six sources is enough to make the result fail.
            Single.zip<T1, T2, T3, T4, T5, T6, R>(
                    s1.subscribeOn(scheduler),
                    s2.subscribeOn(scheduler),
                    s3.subscribeOn(scheduler),
                    s4.subscribeOn(scheduler),
                    s5.subscribeOn(scheduler),
                    s6.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Seven-source Single zip.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, R> threadedZip(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            s6: Single<T6>,
            s7: Single<T7>,
            zipFunction: Function7<T1, T2, T3, T4, T5, T6, T7, R>): Single<R> {
        // Deferred so the scheduler matches the subscribing thread.
        return Single.defer {
            val scheduler = schedulerForCurrentThread
            // Combines the seven values once, in order s1 to s7.
            Single.zip<T1, T2, T3, T4, T5, T6, T7, R>(
                    s1.subscribeOn(scheduler),
                    s2.subscribeOn(scheduler),
                    s3.subscribeOn(scheduler),
                    s4.subscribeOn(scheduler),
                    s5.subscribeOn(scheduler),
                    s6.subscribeOn(scheduler),
                    s7.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Eight-source Single zip.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, T8, R> threadedZip(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            s6: Single<T6>,
            s7: Single<T7>,
            s8: Single<T8>,
            zipFunction: Function8<T1, T2, T3, T4, T5, T6, T7, T8, R>): Single<R> {
        // Per-subscription scheduler lookup.
        return Single.defer {
            val scheduler = schedulerForCurrentThread
            // All eight Singles must succeed before zipFunction runs.
            Single.zip<T1, T2, T3, T4, T5, T6, T7, T8, R>(
                    s1.subscribeOn(scheduler),
                    s2.subscribeOn(scheduler),
                    s3.subscribeOn(scheduler),
                    s4.subscribeOn(scheduler),
                    s5.subscribeOn(scheduler),
                    s6.subscribeOn(scheduler),
                    s7.subscribeOn(scheduler),
                    s8.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    /**
     * Nine-source Single zip, the largest Single arity here.
     */
    fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> threadedZip(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            s6: Single<T6>,
            s7: Single<T7>,
            s8: Single<T8>,
            s9: Single<T9>,
            zipFunction: Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>): Single<R> {
        // Deferred scheduler read, repeated for each subscriber.
        return Single.defer {
            val scheduler = schedulerForCurrentThread
            // Combines nine values once; the first error among them becomes the result's error.
            Single.zip<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>(
                    s1.subscribeOn(scheduler),
                    s2.subscribeOn(scheduler),
                    s3.subscribeOn(scheduler),
                    s4.subscribeOn(scheduler),
                    s5.subscribeOn(scheduler),
                    s6.subscribeOn(scheduler),
                    s7.subscribeOn(scheduler),
                    s8.subscribeOn(scheduler),
                    s9.subscribeOn(scheduler),
                    zipFunction
            )
        }
    }

    // FlatMap

    fun <T1, T2, R> threadedZipFlatMap(
            s1: Single<T1>,
            s2: Single<T2>,
            zipFunction: BiFunction<T1, T2, Single<R>>): Single<R> {
        // zipFunction returns an inner Single, so the zip gives Single<Single<R>>;
        // SingleUtil.unwrap turns that into Single<R>.
        return SingleUtil.unwrap(threadedZip(s1, s2, zipFunction))
    }

    fun <T1, T2, T3, R> threadedZipFlatMap(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            zipFunction: io.reactivex.functions.Function3<T1, T2, T3, Single<R>>): Single<R> {
        // Three-source flattening form for Single.
        return SingleUtil.unwrap(threadedZip(s1, s2, s3, zipFunction))
    }

    fun <T1, T2, T3, T4, R> threadedZipFlatMap(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            zipFunction: io.reactivex.functions.Function4<T1, T2, T3, T4, Single<R>>): Single<R> {
        // Four-source flattening form; only the outer sources get the shared scheduler.
        return SingleUtil.unwrap(threadedZip(s1, s2, s3, s4, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, R> threadedZipFlatMap(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            zipFunction: Function5<T1, T2, T3, T4, T5, Single<R>>): Single<R> {
        // Five-source flattening form for Single.
        return SingleUtil.unwrap(threadedZip(s1, s2, s3, s4, s5, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, R> threadedZipFlatMap(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            s6: Single<T6>,
            zipFunction: Function6<T1, T2, T3, T4, T5, T6, Single<R>>): Single<R> {
        // Six-source flattening form for Single.
        return SingleUtil.unwrap(threadedZip(s1, s2, s3, s4, s5, s6, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, R> threadedZipFlatMap(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            s6: Single<T6>,
            s7: Single<T7>,
            zipFunction: Function7<T1, T2, T3, T4, T5, T6, T7, Single<R>>): Single<R> {
        // Seven-source flattening form for Single.
        return SingleUtil.unwrap(threadedZip(s1, s2, s3, s4, s5, s6, s7, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, T8, R> threadedZipFlatMap(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            s6: Single<T6>,
            s7: Single<T7>,
            s8: Single<T8>,
            zipFunction: Function8<T1, T2, T3, T4, T5, T6, T7, T8, Single<R>>): Single<R> {
        // Eight-source flattening form for Single.
        return SingleUtil.unwrap(threadedZip(s1, s2, s3, s4, s5, s6, s7, s8, zipFunction))
    }

    fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> threadedZipFlatMap(
            s1: Single<T1>,
            s2: Single<T2>,
            s3: Single<T3>,
            s4: Single<T4>,
            s5: Single<T5>,
            s6: Single<T6>,
            s7: Single<T7>,
            s8: Single<T8>,
            s9: Single<T9>,
            zipFunction: Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, Single<R>>): Single<R> {
        // Nine-source flattening form for Single, the last overload in the class.
        return SingleUtil.unwrap(threadedZip(s1, s2, s3, s4, s5, s6, s7, s8, s9, zipFunction))
    }
}
