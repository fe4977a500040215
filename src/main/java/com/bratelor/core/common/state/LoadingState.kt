package com.bratelor.core.common.state

import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.restclient.rx.util.asSmartClientError
import io.reactivex.Flowable
import io.reactivex.Single

/** Wrapper that allows communication about the current state of an asynchronous data
 * modification operation.
 *
 * @param T The type of data wrapped by this LoadingState instance.
 */
sealed class LoadingState<T> {
    /**
     * The current type of this data state.
     */
    abstract val type: Type
    /**
     * The data being wrapped by this data state. Note that this may be null for any of the
     * following reasons:
     *
     * - The [type] is LOADING, which never carries data
     * - The [type] is NO_NETWORK or NO_STREAMING_CONNECTION, and no data was available
     * - The [type] is ERROR, and the error was sufficiently terminal that no data was able to be loaded
     */
    abstract val data: T?

    /**
     * The Type of state that this LoadingState represents.
     */
    enum class Type {
        /**
         * This state represents an error while attempting to load data from a server. The [Error.mostRecent] error
         * can be used to determine the exact failure that occurred.
         */
        ERROR,
        /**
         * This state represents a successful attempt to load data and it contains that wrapped data.
         */
        LOADED,
        /**
         * This state represents the initial loading of data from a server, and implies that no data
         * can be provided via the wrapper data() method. Used as a way for the UI to transition from
         * having no data to having data.
         */
        LOADING,
        /**
         * This state represents a lack of network connectivity, and attempt to load data from a server.
         */
        NO_NETWORK,
        /**
         * This state represents a lack of streaming connectivity, but that data polling is still available.
         */
        NO_STREAMING_CONNECTION,
        /**
         * This state represents a data operation in progress, and contains the current state of the data.
         * Used for in-progress data modifications.
         */
        PENDING
    }

    /**
     * @param T The type of data wrapped by this LoadingState instance.
     * @property data The data being wrapped by this data state.
     */
    data class Error<T>(override val data: T?, val mostRecent: SmartClientError, val isTerminal: Boolean) : LoadingState<T>() {
        override val type = Type.ERROR
    }

    /**
     * @param T The type of data wrapped by this LoadingState instance.
     * @property data The data being wrapped by this data state.
     */
    data class Loaded<T>(override val data: T) : LoadingState<T>() {
        override val type = Type.LOADED
    }

    /**
     * @param T The type of data wrapped by this LoadingState instance.
     */
    class Loading<T>() : LoadingState<T>() {
        override val type = Type.LOADING
        override val data: T?
            get() = null

        /**
         * Loading holds no data, so any two instances are equal whatever T is. Without this
         * override, identity equality would make each new Loading() differ from the last, even
         * though they represent the same state.
         */
        override fun equals(other: Any?): Boolean {
            // A null other gives false. Another LoadingState subclass also gives false, because
            // its class differs.
            return Loading::class.java == other?.javaClass
        }

        /**
         * Keeps the equals/hashCode contract: every Loading instance shares one hash, just as all
         * instances compare equal.
         */
        override fun hashCode(): Int {
            return Loading::class.java.hashCode()
        }
    }

    /**
     * @param T The type of data wrapped by this LoadingState instance.
     * @property data The data being wrapped by this data state.
     */
    data class NoNetwork<T>(override val data: T?) : LoadingState<T>() {
        override val type = Type.NO_NETWORK
    }

    /**
     * @param T The type of data wrapped by this LoadingState instance.
     * @property data The data being wrapped by this data state.
     */
    data class NoStreamingConnection<T>(override val data: T?) : LoadingState<T>() {
        override val type = Type.NO_STREAMING_CONNECTION
    }

    /**
     * @param T The type of data wrapped by this LoadingState instance.
     * @property data The data being wrapped by this data state.
     */
    data class Pending<T>(override val data: T) : LoadingState<T>() {
        override val type = Type.PENDING
    }

    /**
     * Convert this LoadingState to another LoadingState with wrapped data of a different type.
     *
     * @param R The desired type of data that will be wrapped by the returned LoadingState.
     * @param transform A function that transforms the wrapped data in this instance to the return type desired.
     * If the wrapped data in this instance should not be transformed, a pass-through transformation just needs to be provided.
     * @return A LoadingState with wrapped data of the desired type.
     * @throws NoWhenBranchMatchedException Thrown under unpredicted (i.e. I don't think it's possible) circumstances, and
     * likely won't ever be seen in your lifetime.
     */
    fun <R> convert(transform: (T) -> R): LoadingState<R> {
        return when {
            // The transform runs only when data is present; a null payload stays null, and
            // mostRecent and isTerminal carry over unchanged.
            this is Error -> Error(data?.let { transform(it) }, mostRecent, isTerminal)
            // Loading has no data to transform, so a fresh Loading of the new type is returned.
            this is Loading -> Loading()
            this is Loaded -> Loaded(transform(data))
            this is NoNetwork -> NoNetwork(data?.let { transform(it) })
            this is NoStreamingConnection -> NoStreamingConnection(data?.let { transform(it) })
            this is Pending -> Pending(transform(data))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Similar to [convert], but the input value to the transform can be null.
     * A Loading state becomes a Pending state wrapping the transformed value.
     */
    fun <R> convertNullable(transform: (T?) -> R): LoadingState<R> {
        return when {
            this is Error -> Error(transform(data), mostRecent, isTerminal)
            // Unlike convert, the transform is called even with null data, and Loading turns into
            // Pending. For example, withDefault(0) on Loading yields Pending(0).
            this is Loading -> Pending(transform(data))
            this is Loaded -> Loaded(transform(data))
            this is NoNetwork -> NoNetwork(transform(data))
            this is NoStreamingConnection -> NoStreamingConnection(transform(data))
            this is Pending -> Pending(transform(data))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Convert this LoadingState to a Flowable of LoadingState wrapping data of a different type.
     *
     * @param R The desired type of data that will be wrapped by the Flowable LoadingState.
     * @param transform A function that transforms the wrapped data in this instance to a Flowable of the return
     * type desired.
     * If the wrapped data in this instance should not be transformed, a pass-through transformation just needs to be provided.
     * @return A Flowable of LoadingState with wrapped data of the desired type. Errors of the transformed
     * Flowable are emitted as a non-terminal Error state without data.
     * @throws NoWhenBranchMatchedException Thrown under unpredicted (i.e. I don't think it's possible) circumstances, and
     * likely won't ever be seen in your lifetime.
     */
    fun <R> convertToFlowable(transform: (T) -> Flowable<R>): Flowable<LoadingState<R>> {
        // The explicit LoadingState<R> type arguments widen each branch so the when has one common
        // type; the lint warning about them is silenced.
        @Suppress("RemoveExplicitTypeArguments")
        val initial = when {
            // With data, every item the transformed Flowable emits becomes an Error keeping
            // mostRecent and isTerminal. Without data, the transform is skipped and a single
            // Error(null) is emitted.
            this is Error -> data?.let { transform(it).map<LoadingState<R>> { Error(it, mostRecent, isTerminal) } }
                    ?: Flowable.just<LoadingState<R>>(Error(null, mostRecent, isTerminal))
            this is Loaded -> transform(data).map<LoadingState<R>> { Loaded(it) }
            // The transform is never called for Loading; exactly one Loading is emitted.
            this is Loading -> Flowable.just<LoadingState<R>>(Loading())
            this is NoNetwork -> data?.let { transform(it).map<LoadingState<R>> { NoNetwork(it) } }
                    ?: Flowable.just<LoadingState<R>>(NoNetwork(null))
            this is NoStreamingConnection -> data?.let { transform(it).map<LoadingState<R>> { NoStreamingConnection(it) } }
                    ?: Flowable.just<LoadingState<R>>(NoStreamingConnection(null))
            this is Pending -> transform(data).map<LoadingState<R>> { Pending(it) }
            else -> throw NoWhenBranchMatchedException()
        }
        // Only errors signalled by the Flowable are caught here. The stream then ends with one
        // non-terminal Error without data, dropping any earlier payload and mostRecent. An
        // exception thrown while transform itself runs in the when above propagates to the caller.
        return initial.onErrorReturn { Error(null, it.asSmartClientError(), false) }
    }

    /**
     * Convert this LoadingState to a Single of LoadingState wrapping data of a different type.
     * Equivalent to calling [convertToFlowable] with the transformed Single as a Flowable, followed by `singleOrError()`.
     *
     * @param R The desired type of data that will be wrapped by the Single LoadingState.
     * @param transform A function that transforms the wrapped data in this instance to a Single of the return
     * type desired.
     * If the wrapped data in this instance should not be transformed, a pass-through transformation just needs to be provided.
     * @return A Single of LoadingState with wrapped data of the desired type.
     * @throws NoWhenBranchMatchedException Thrown under unpredicted (i.e. I don't think it's possible) circumstances, and
     * likely won't ever be seen in your lifetime.
     */
    fun <R> convertToSingle(transform: (T) -> Single<R>): Single<LoadingState<R>> =
            convertToFlowable { transform(it).toFlowable() }.singleOrError()

    /**
     * Return a LoadingState that has the current state of this LoadingState, replacing the wrapped data
     * with [value] when it is null. A Loading state becomes a Pending state wrapping the result.
     *
     * This is useful when providing a UI with an appropriate default to display until the
     * loading completes.
     *
     * @param value The default value to replace when values would be null
     * @return A LoadingState wrapping the data or the default
     */
    fun withDefault(value: T): LoadingState<T> =
            convertNullable { it ?: value }
}
