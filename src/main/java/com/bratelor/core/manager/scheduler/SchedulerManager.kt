package com.bratelor.core.manager.scheduler

import com.bratelor.core.restclient.rx.transformer.ForceSubscribeOnThreadCompletableTransformer
import com.bratelor.core.restclient.rx.transformer.ForceSubscribeOnThreadFlowableTransformer
import com.bratelor.core.restclient.rx.transformer.ForceSubscribeOnThreadMaybeTransformer
import com.bratelor.core.restclient.rx.transformer.ForceSubscribeOnThreadSingleTransformer
import com.bratelor.core.restclient.rx.transformer.IoToMainCompletableTransformer
import com.bratelor.core.restclient.rx.transformer.IoToMainFlowableTransformer
import com.bratelor.core.restclient.rx.transformer.IoToMainMaybeTransformer
import com.bratelor.core.restclient.rx.transformer.IoToMainObservableTransformer
import com.bratelor.core.restclient.rx.transformer.IoToMainSingleTransformer
import com.bratelor.core.restclient.rx.transformer.OnIoCompletableTransformer
import com.bratelor.core.restclient.rx.transformer.OnIoFlowableTransformer
import com.bratelor.core.restclient.rx.transformer.OnIoMaybeTransformer
import com.bratelor.core.restclient.rx.transformer.OnIoSingleTransformer
import com.bratelor.core.restclient.rx.transformer.ToIoCompletableTransformer
import com.bratelor.core.restclient.rx.transformer.ToIoFlowableTransformer
import com.bratelor.core.restclient.rx.transformer.ToIoMaybeTransformer
import com.bratelor.core.restclient.rx.transformer.ToIoSingleTransformer
import com.bratelor.core.restclient.rx.transformer.ToMainCompletableTransformer
import com.bratelor.core.restclient.rx.transformer.ToMainFlowableTransformer
import com.bratelor.core.restclient.rx.transformer.ToMainMaybeTransformer
import com.bratelor.core.restclient.rx.transformer.ToMainSingleTransformer

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A class for managing the schedulers utilized in this application.
 */
class SchedulerManager {

    companion object {
        /**
         * Completable emits no items, so unlike the other transformer types it needs no type
         * parameters, and its accessors return it without a cast.
         */
        private val ioToMainCompletable: CompletableTransformer = IoToMainCompletableTransformer()

        /**
         * Stored as FlowableTransformer<Any, Any> so one instance serves every item type. The
         * apply accessors cast it to FlowableTransformer<T, T> without a check. Generics are
         * erased, so that cast never fails at the point it is made. It stays correct only while
         * the transformer emits the same items it receives; a transformer that changed item types
         * would fail later, wherever an item is used as T.
         */
        private val ioToMainFlowable: FlowableTransformer<Any, Any> = IoToMainFlowableTransformer()

        /**
         * Same single-instance, unchecked-cast arrangement as the Flowable transformer above.
         */
        private val ioToMainMaybe: MaybeTransformer<Any, Any> = IoToMainMaybeTransformer()

        /**
         * Observable has no backpressure, unlike Flowable. This instance backs only
         * applyIoToMainObservableTransformer and the deprecated getIoToMainObservableTransformer.
         */
        private val ioToMainObservable: ObservableTransformer<Any, Any> = IoToMainObservableTransformer()

        /**
         * Same single-instance, unchecked-cast arrangement as the Flowable transformer above.
         */
        private val ioToMainSingle: SingleTransformer<Any, Any> = IoToMainSingleTransformer()

        /**
         * The onIo group backs applyIo*Transformer and the getIo* getters. The names differ:
         * applyIo* returns an onIo transformer, not a toIo one.
         */
        private val onIoCompletable: CompletableTransformer = OnIoCompletableTransformer()

        private val onIoFlowable: FlowableTransformer<Any, Any> = OnIoFlowableTransformer()

        private val onIoMaybe: MaybeTransformer<Any, Any> = OnIoMaybeTransformer()

        private val onIoSingle: SingleTransformer<Any, Any> = OnIoSingleTransformer()

        /**
         * The toIo group backs applyToIo*Transformer and the getToIo* getters.
         */
        private val toIoCompletable: CompletableTransformer = ToIoCompletableTransformer()

        private val toIoFlowable: FlowableTransformer<Any, Any> = ToIoFlowableTransformer()

        private val toIoMaybe: MaybeTransformer<Any, Any> = ToIoMaybeTransformer()

        private val toIoSingle: SingleTransformer<Any, Any> = ToIoSingleTransformer()

        /**
         * The toMain group backs applyMain*Transformer and the getMain* getters; the accessor
         * names drop the "to".
         */
        private val toMainCompletable: CompletableTransformer = ToMainCompletableTransformer()

        private val toMainFlowable: FlowableTransformer<Any, Any> = ToMainFlowableTransformer()

        private val toMainMaybe: MaybeTransformer<Any, Any> = ToMainMaybeTransformer()

        private val toMainSingle: SingleTransformer<Any, Any> = ToMainSingleTransformer()

        private val forceSubscribeOnThreadCompletable: CompletableTransformer = ForceSubscribeOnThreadCompletableTransformer()

        private val forceSubscribeOnThreadFlowable: FlowableTransformer<Any, Any> = ForceSubscribeOnThreadFlowableTransformer()

        private val forceSubscribeOnThreadMaybe: MaybeTransformer<Any, Any> = ForceSubscribeOnThreadMaybeTransformer()

        private val forceSubscribeOnThreadSingle: SingleTransformer<Any, Any> = ForceSubscribeOnThreadSingleTransformer()

        /**
         * A transformer which takes the incoming Completable and ensures it switches to the IO thread and
         * notifies the downstream observer on the Main Thread.
         */
        @JvmStatic
        fun applyIoToMainCompletableTransformer(): CompletableTransformer = ioToMainCompletable

        /**
         * A transformer which takes the incoming Flowable and ensures it switches to the IO thread and
         * notifies the downstream observer on the Main Thread.
         */
        @JvmStatic
        fun <T> applyIoToMainFlowableTransformer(): FlowableTransformer<T, T> = ioToMainFlowable as FlowableTransformer<T, T>

        /**
         * A transformer which takes the incoming Maybe and ensures it switches to the IO thread and
         * notifies the downstream observer on the Main Thread.
         */
        @JvmStatic
        fun <T> applyIoToMainMaybeTransformer(): MaybeTransformer<T, T> = ioToMainMaybe as MaybeTransformer<T, T>

        /**
         * A transformer which takes the incoming Observable and ensures it switches to the IO thread and
         * notifies the downstream observer on the Main Thread.
         * Try to use a Flowable instead of an Observable whenever possible.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun <T> applyIoToMainObservableTransformer(): ObservableTransformer<T, T> = ioToMainObservable as ObservableTransformer<T, T>

        /**
         * A transformer which takes the incoming Single and ensures it switches to the IO thread and
         * notifies the downstream observer on the Main Thread.
         */
        @JvmStatic
        fun <T> applyIoToMainSingleTransformer(): SingleTransformer<T, T> = ioToMainSingle as SingleTransformer<T, T>

        /**
         * A transformer which takes the incoming Completable and ensures it completes on an IO thread
         */
        @JvmStatic
        fun applyIoCompletableTransformer(): CompletableTransformer = onIoCompletable

        /**
         * A transformer which takes the incoming Flowable and ensures it emits on an IO thread
         */
        @JvmStatic
        fun <T> applyIoFlowableTransformer(): FlowableTransformer<T, T> = onIoFlowable as FlowableTransformer<T, T>

        /**
         * A transformer which takes the incoming Maybe and ensures it emits on an IO thread
         */
        @JvmStatic
        fun <T> applyIoMaybeTransformer(): MaybeTransformer<T, T> = onIoMaybe as MaybeTransformer<T, T>

        /**
         * A transformer which takes the incoming Single and ensures it emits on an IO thread
         */
        @JvmStatic
        fun <T> applyIoSingleTransformer(): SingleTransformer<T, T> = onIoSingle as SingleTransformer<T, T>

        /**
         * A transformer which takes the incoming Completable and ensures it switches to the IO thread
         * before its downstream subscriber sees the completion event.
         */
        @JvmStatic
        fun applyToIoCompletableTransformer(): CompletableTransformer = toIoCompletable

        /**
         * A transformer which takes the incoming Flowable and ensures it to the IO thread
         * before its downstream subscriber sees the flowable event.
         */
        @JvmStatic
        fun <T> applyToIoFlowableTransformer(): FlowableTransformer<T, T> = toIoFlowable as FlowableTransformer<T, T>

        /**
         * A transformer which takes the incoming Maybe and ensures it to the IO thread
         * before its downstream subscriber sees the maybe event.
         */
        @JvmStatic
        fun <T> applyToIoMaybeTransformer(): MaybeTransformer<T, T> = toIoMaybe as MaybeTransformer<T, T>

        /**
         * A transformer which takes the incoming Single and ensures it to the IO thread
         * before its downstream subscriber sees the single event.
         */
        @JvmStatic
        fun <T> applyToIoSingleTransformer(): SingleTransformer<T, T> = toIoSingle as SingleTransformer<T, T>

        /**
         * A transformer which takes the incoming Completable and ensures it switches to the Main thread
         * before its downstream subscriber sees the completed event.
         */
        @JvmStatic
        fun applyMainCompletableTransformer(): CompletableTransformer = toMainCompletable

        /**
         * A transformer which takes the incoming Flowable and ensures it switches to the Main thread
         * before its downstream subscriber sees the flowable event.
         */
        @JvmStatic
        fun <T> applyMainFlowableTransformer(): FlowableTransformer<T, T> = toMainFlowable as FlowableTransformer<T, T>

        /**
         * A transformer which takes the incoming Maybe and ensures it switches to the Main thread
         * before its downstream subscriber sees the maybe event.
         */
        @JvmStatic
        fun <T> applyMainMaybeTransformer(): MaybeTransformer<T, T> = toMainMaybe as MaybeTransformer<T, T>

        /**
         * A transformer which takes the incoming Single and ensures it switches to the Main thread
         * before its downstream subscriber sees the single event.
         */
        @JvmStatic
        fun <T> applyMainSingleTransformer(): SingleTransformer<T, T> = toMainSingle as SingleTransformer<T, T>
    }
    /**
     * Get the scheduler to be used with computational work, such as event-loops and callback processing.
     */
    val computation: Scheduler = Schedulers.computation()

    /**
     * Get the scheduler to be used with I/O bound blocking calls.
     */
    val io: Scheduler = Schedulers.io()

    /**
     * Lazily created scheduler which will execute actions on the Android UI thread.
     */
    private val mainThreadLazy = lazy {
        // Wrapped in lazy so that constructing a SchedulerManager does not touch
        // AndroidSchedulers.mainThread(); that happens only when mainThread is first read. Code
        // that never reads mainThread, such as a plain JVM test, does not need the Android main
        // looper. lazy uses synchronized initialisation by default, so concurrent first reads
        // still compute the value once.
        AndroidSchedulers.mainThread()
    }

    /**
     * Use this scheduler only when the work is really outside the scope of an application, has a
     * lifecycle of its own and requires management of its own.
     */
    val newThread: Scheduler = Schedulers.newThread()

    /**
     * Like the other scheduler properties, this is read eagerly at construction from RxJava's
     * Schedulers, which return shared instances. Separate SchedulerManager objects therefore run
     * work on the same threads. The single scheduler runs everything on one thread in submission
     * order, so blocking work here delays every other task queued on it.
     */
    val single: Scheduler = Schedulers.single()

    /**
     * Get the scheduler which will execute actions on the current thread.
     */
    val trampoline: Scheduler = Schedulers.trampoline()

    /**
     * A transformer which takes the incoming [Completable] and ensures it switches to the IO thread and
     * notifies the downstream observer on the Main Thread as appropriate.
     *
     * @return A composed [CompletableTransformer]
     */
    val ioToMainCompletableTransformer: CompletableTransformer get() = applyIoToMainCompletableTransformer()

    /**
     * A transformer which takes the incoming [Flowable] and ensures it switches on the IO thread and
     * notifies the downstream observer on the Main Thread as appropriate.
     *
     * @return A composed [FlowableTransformer]
     */
    fun <T> getIoToMainFlowableTransformer(): FlowableTransformer<T, T> = applyIoToMainFlowableTransformer()

    /**
     * A transformer which takes the incoming [Maybe] and ensures it switches on the IO thread and
     * notifies the downstream observer on the Main Thread as appropriate.
     *
     * @return A composed [MaybeTransformer]
     */
    fun <T> getIoToMainMaybeTransformer(): MaybeTransformer<T, T> = applyIoToMainMaybeTransformer()

    /**
     * A transformer which takes the incoming [Observable] and ensures it switches on the IO thread and
     * notifies the downstream observer on the Main Thread as appropriate.
     * ***AVOID USING THIS WHENEVER POSSIBLE. If possible utilize the [Flowable] equivalent.***
     *
     * @return A composed [ObservableTransformer]
     */
    @Deprecated("Please use a Flowable instead.")
    fun <T> getIoToMainObservableTransformer(): ObservableTransformer<T, T> = applyIoToMainObservableTransformer()

    /**
     * A transformer which takes the incoming [Single] and ensures it switches on the IO thread and
     * notifies the downstream observer on the Main Thread as appropriate.
     *
     * @return A composed [SingleTransformer]
     */
    fun <T> getIoToMainSingleTransformer(): SingleTransformer<T, T> = applyIoToMainSingleTransformer()

    /**
     * A transformer which takes the incoming [Completable] and ensures it completes on an IO thread.
     *
     * @return A composed [CompletableTransformer]
     */
    val ioCompletableTransformer: CompletableTransformer get() = applyIoCompletableTransformer()

    /**
     * A transformer which takes the incoming [Flowable] and ensures it emits on an IO thread
     *
     * @return A composed [FlowableTransformer]
     */
    fun <T> getIoFlowableTransformer(): FlowableTransformer<T, T> = applyIoFlowableTransformer()

    /**
     * A transformer which takes the incoming [Maybe] and ensures it emits on an IO thread.
     *
     * @return A composed [MaybeTransformer]
     */
    fun <T> getIoMaybeTransformer(): MaybeTransformer<T, T> = applyIoMaybeTransformer()

    /**
     * A transformer which takes the incoming [Single] and ensures it emits on an IO thread.
     *
     * @return A composed [SingleTransformer]
     */
    fun <T> getIoSingleTransformer(): SingleTransformer<T, T> = applyIoSingleTransformer()

    /**
     * A transformer which takes the incoming [Completable] and ensures it switches to the IO thread
     * before its downstream subscriber sees the completed event.
     *
     * @return A composed [CompletableTransformer]
     */
    val toIoCompletableTransformer: CompletableTransformer get() = applyToIoCompletableTransformer()

    /**
     * A transformer which takes the incoming [Flowable] and ensures it switches to the IO thread
     * before its downstream subscriber sees the flowable event.
     *
     * @return A composed [FlowableTransformer]
     */
    fun <T> getToIoFlowableTransformer(): FlowableTransformer<T, T> = applyToIoFlowableTransformer()

    /**
     * A transformer which takes the incoming [Maybe] and ensures it switches to the IO thread
     * before its downstream subscriber sees the maybe event.
     *
     * @return A composed [MaybeTransformer]
     */
    fun <T> getToIoMaybeTransformer(): MaybeTransformer<T, T> = applyToIoMaybeTransformer()

    /**
     * A transformer which takes the incoming [Single] and ensures it switches to the IO thread
     * before its downstream subscriber sees the single event.
     *
     * @return A composed [SingleTransformer]
     */
    fun <T> getToIoSingleTransformer(): SingleTransformer<T, T> = applyToIoSingleTransformer()

    /**
     * A transformer which takes the incoming [Completable] and ensures it switches to the Main thread
     * before its downstream subscriber sees the completed event.
     *
     * @return A composed [CompletableTransformer]
     */
    val mainCompletableTransformer: CompletableTransformer get() = applyMainCompletableTransformer()

    /**
     * A transformer which takes the incoming [Flowable] and ensures it switches to the Main thread
     * before its downstream subscriber sees the flowable event.
     *
     * @return A composed [FlowableTransformer]
     */
    fun <T> getMainFlowableTransformer(): FlowableTransformer<T, T> = applyMainFlowableTransformer()

    /**
     * A transformer which takes the incoming [Maybe] and ensures it switches to the Main thread
     * before its downstream subscriber sees the maybe event.
     *
     * @return A composed [MaybeTransformer]
     */
    fun <T> getMainMaybeTransformer(): MaybeTransformer<T, T> = applyMainMaybeTransformer()

    /**
     * A transformer which takes the incoming [Single] and ensures it switches to the Main thread
     * before its downstream subscriber sees the single event.
     *
     * @return A composed [SingleTransformer]
     */
    fun <T> getMainSingleTransformer(): SingleTransformer<T, T> = applyMainSingleTransformer()

    /**
     * A transformer which takes the incoming [Completable] and ensures it switches to the current
     * thread before it is subscribed to.
     *
     * @return A composed [CompletableTransformer]
     */
    val forceSubscribeOnThreadCompletableTransformer: CompletableTransformer
        get() = forceSubscribeOnThreadCompletable

    /**
     * A transformer which takes the incoming [Flowable] and ensures it switches to the current
     * thread when it is subscribed on.
     *
     * @return A composed [FlowableTransformer]
     */
    fun <T> getForceSubscribeOnThreadFlowableTransformer(): FlowableTransformer<T, T> = forceSubscribeOnThreadFlowable as FlowableTransformer<T, T>

    /**
     * A transformer which takes the incoming [Maybe] and ensures it switches to the current
     * thread when it is subscribed to.
     *
     * @return A composed [MaybeTransformer]
     */
    fun <T> getForceSubscribeOnThreadMaybeTransformer(): MaybeTransformer<T, T> = forceSubscribeOnThreadMaybe as MaybeTransformer<T, T>

    /**
     * A transformer which takes the incoming [Single] and ensures it switches to the current
     * thread when it is subscribed to.
     *
     * @return A composed [SingleTransformer]
     */
    fun <T> getForceSubscribeOnThreadSingleTransformer(): SingleTransformer<T, T> = forceSubscribeOnThreadSingle as SingleTransformer<T, T>

    /**
     * Get the scheduler which will execute actions on the Android UI thread.
     */
    val mainThread: Scheduler
        get() = mainThreadLazy.value
}
