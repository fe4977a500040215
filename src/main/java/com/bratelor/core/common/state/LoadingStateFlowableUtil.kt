package com.bratelor.core.common.state

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Extension form of [combineLoadingStates] for two states.
 *
 * @param [transform] the lambda that produces a data object [R] from the data of both states
 * @return [LoadingState]
 */
fun <T1, T2, R> LoadingState<T1>.combineLoadingStatesWith(state2: LoadingState<T2>, transform: (T1, T2) -> R): LoadingState<R> = combineLoadingStates(this, state2, transform)

/**
 * Extension form of [combineLoadingStates] for three states.
 *
 * @param [transform] the lambda that produces a data object [R] from the data of all three states
 * @return [LoadingState]
 */
fun <T1, T2, T3, R> LoadingState<T1>.combineLoadingStatesWith(state2: LoadingState<T2>, state3: LoadingState<T3>, transform: (T1, T2, T3) -> R): LoadingState<R> = combineLoadingStates(this, state2, state3, transform)

/**
 * Wrapper for [Flowable.combineLatest] that maps the latest states of all [inputs] through [transform].
 * The resulting stream ends after a terminal [LoadingState.Error] and skips repeated states.
 *
 * @param [inputs] collection of flowable [LoadingState] observables that comprise the dependencies for this zip call
 * @param [transform] the lambda that produces the resulting [LoadingState] from the input states
 * @return Flowable<LoadingState<R>>
 */
fun <R> zipLoadingState(inputs: List<Flowable<LoadingState<*>>>, transform: (List<LoadingState<*>>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    // combineLatest emits nothing until every input has emitted at least once, then emits again
    // whenever any one input emits, pairing it with the latest state of each other input.
    return Flowable.combineLatest(inputs) { array ->
        val states = array.toList() as List<LoadingState<*>>
        transform(states)
    }.takeUntilTerminalError()
        .distinctUntilChanged()
}

/**
 * Transforms the data of each emitted state using [transform], preserving [LoadingState] type
 *
 * This is a convenience wrapper for [LoadingState.convert]
 *
 * @param [transform] transformation to apply to the state's data
 * @return Flowable<LoadingState<R>> transformed flowable-wrapped state
 */
fun <T : Any, R : Any> Flowable<LoadingState<T>>.mapLoadingState(transform: (T) -> R): Flowable<LoadingState<R>> = map { it.convert(transform) }

/**
 * Combines two [LoadingState]s into one by using the provided [transform] function on the data of both.
 *
 * If either state is [LoadingState.Loading], the result is [LoadingState.Loading].
 * Otherwise [LoadingState.Error], [LoadingState.NoNetwork], [LoadingState.Pending] and
 * [LoadingState.NoStreamingConnection] are checked in that order on both states, and the first one found
 * decides the resulting state. Its data is the transformed data of both states when both are present, else null.
 * A [LoadingState.Pending] result needs data in both states, otherwise [LoadingState.NoStreamingConnection] is returned.
 * When neither state is one of those, both must carry data and the result is [LoadingState.Loaded].
 *
 * This method is called by [zipLoadingStateData] to map the states of the input streams.
 *
 * Note: If both states are errors, the resulting error uses the mostRecent field of the first one,
 * with [LoadingState.Error.isTerminal] set to true if any of the input errors is terminal
 *
 * @param [state1], [state2] the two [LoadingState]s to combine
 * @param [transform] the function to compute the combined data value of the two states
 */
fun <T1, T2, R> combineLoadingStates(state1: LoadingState<T1>, state2: LoadingState<T2>, transform: (T1, T2) -> R): LoadingState<R> {
    // transform runs only when both values are present; otherwise the combined state keeps its
    // type but carries null data.
    val collectStates: (T1?, T2?) -> R? = { t1, t2 ->
        if (t1 != null && t2 != null) {
            transform(t1, t2)
        } else {
            null
        }
    }
    return when {
        // Loading outranks every other state, even Error, and carries no data, so data already
        // held by the other state is dropped here.
        state1 is LoadingState.Loading || state2 is LoadingState.Loading -> LoadingState.Loading()
        // With two errors only the first one's mostRecent is kept, but a terminal flag on either
        // side makes the result terminal.
        state1 is LoadingState.Error && state2 is LoadingState.Error -> LoadingState.Error(collectStates(state1.data, state2.data), state1.mostRecent, state1.isTerminal || state2.isTerminal)
        // A single error keeps its own mostRecent and isTerminal; data is still combined when both
        // states hold some, e.g. Error(data=1) with Loaded(2) gives Error(transform(1, 2)).
        state1 is LoadingState.Error -> LoadingState.Error(collectStates(state1.data, state2.data), state1.mostRecent, state1.isTerminal)
        state2 is LoadingState.Error -> LoadingState.Error(collectStates(state1.data, state2.data), state2.mostRecent, state2.isTerminal)
        // Tested after the Error branches, so Error outranks NoNetwork whichever side it is on.
        state1 is LoadingState.NoNetwork || state2 is LoadingState.NoNetwork -> LoadingState.NoNetwork(collectStates(state1.data, state2.data))
        // Pending outranks NoStreamingConnection, but only while both states carry data.
        state1 is LoadingState.Pending || state2 is LoadingState.Pending -> {
            val data1 = state1.data
            val data2 = state2.data
            when {
                // e.g. Pending(5) with Loaded(7) gives Pending(transform(5, 7)), while Pending(5)
                // with NoStreamingConnection(null) gives NoStreamingConnection(null).
                data1 != null && data2 != null -> LoadingState.Pending(transform(data1, data2))
                else -> LoadingState.NoStreamingConnection(collectStates(data1, data2))
            }
        }
        // Past this branch both states are Loaded, and the else branch asserts both data values
        // are non-null, throwing NullPointerException otherwise.
        state1 is LoadingState.NoStreamingConnection || state2 is LoadingState.NoStreamingConnection -> LoadingState.NoStreamingConnection(collectStates(state1.data, state2.data))
        else -> LoadingState.Loaded(transform(state1.data!!, state2.data!!))
    }
}

/**
 * Corresponding Flowable function for [combineLoadingStates] of 2 streams
 */
fun <T1, T2, R> zipLoadingStateData(first: Flowable<LoadingState<T1>>, second: Flowable<LoadingState<T2>>, transform: (T1, T2) -> R): Flowable<LoadingState<R>> {
    // The indices below follow the order in listOf, so first must stay at index 0 and second at
    // index 1.
    return zipLoadingState(listOf(first, second) as List<Flowable<LoadingState<*>>>) {
        val firstState = it[0] as LoadingState<T1>
        val secondState = it[1] as LoadingState<T2>
        combineLoadingStates(firstState, secondState, transform)
    }
}

/**
 * Corresponding Flowable extension for [zipLoadingStateData] of 2 streams
 */
fun <T1, T2, R> Flowable<LoadingState<T1>>.zipLoadingStateDataWith(other: Flowable<LoadingState<T2>>, transform: (T1, T2) -> R): Flowable<LoadingState<R>> = zipLoadingStateData(this, other, transform)

/**
 * Corresponding non-data Flowable extension for [zipLoadingState] of 2 streams
 * This function can be called when the return value [R] can be operated on regardless of its LoadingState
 */
fun <T1, T2, R> Flowable<LoadingState<T1>>.zipLoadingStateWith(second: Flowable<LoadingState<T2>>, transform: (LoadingState<T1>, LoadingState<T2>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    // Calls the non-extension two-stream overload, passing the receiver as the first stream.
    return zipLoadingState(this, second, transform)
}

/**
 * Corresponding Flowable extension for [zipLoadingStateData] of 3 streams
 */
fun <T1, T2, T3, R> Flowable<LoadingState<T1>>.zipLoadingStateDataWith(second: Flowable<LoadingState<T2>>, third: Flowable<LoadingState<T3>>, transform: (T1, T2, T3) -> R): Flowable<LoadingState<R>> {
    return zipLoadingStateData(this, second, third, transform)
}

/**
 * Corresponding non-data Flowable extension for [zipLoadingState] of 3 streams
 * This function can be called when the return value [R] can be operated on regardless of its LoadingState
 */
fun <T1, T2, T3, R> Flowable<LoadingState<T1>>.zipLoadingStateWith(second: Flowable<LoadingState<T2>>, third: Flowable<LoadingState<T3>>, transform: (LoadingState<T1>, LoadingState<T2>, LoadingState<T3>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    return zipLoadingState(this, second, third, transform)
}

/**
 * Corresponding Flowable extension for [zipLoadingState] of 4 streams
 */
fun <T1, T2, T3, T4, R> Flowable<LoadingState<T1>>.zipLoadingStateWith(second: Flowable<LoadingState<T2>>, third: Flowable<LoadingState<T3>>, fourth: Flowable<LoadingState<T4>>, transform: (LoadingState<T1>, LoadingState<T2>, LoadingState<T3>, LoadingState<T4>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    return zipLoadingState(this, second, third, fourth, transform)
}

/**
 * Corresponding Flowable extension for [zipLoadingState] of 5 streams
 */
fun <T1, T2, T3, T4, T5, R> Flowable<LoadingState<T1>>.zipLoadingStateWith(second: Flowable<LoadingState<T2>>, third: Flowable<LoadingState<T3>>, fourth: Flowable<LoadingState<T4>>, fifth: Flowable<LoadingState<T5>>, transform: (LoadingState<T1>, LoadingState<T2>, LoadingState<T3>, LoadingState<T4>, LoadingState<T5>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    return zipLoadingState(this, second, third, fourth, fifth, transform)
}

/**
 * Combines three [LoadingState]s by chaining [combineLoadingStatesWith]; the rules of the
 * two-state [combineLoadingStates] apply at each step.
 *
 * @param [state1], [state2], [state3] the three [LoadingState]s to combine
 * @param [transform] the function to compute the combined data value of the three states
 */
fun <T1, T2, T3, R> combineLoadingStates(state1: LoadingState<T1>, state2: LoadingState<T2>, state3: LoadingState<T3>, transform: (T1, T2, T3) -> R): LoadingState<R> {
    // The first two states are merged into a Pair, which is then merged with the third, so
    // precedence is applied pairwise; e.g. Loaded(1), Loaded(2), Error(null) gives Error(null)
    // with mostRecent and isTerminal taken from the third state.
    return state1.combineLoadingStatesWith(state2, ::Pair)
        .combineLoadingStatesWith(state3) { pair, stateData ->
            transform(pair.first, pair.second, stateData)
        }
}

/**
 * Combines four [LoadingState]s by chaining [combineLoadingStatesWith]; the rules of the
 * two-state [combineLoadingStates] apply at each step.
 *
 * @param [state1], [state2], [state3], [state4] the four [LoadingState]s to combine
 * @param [transform] the function to compute the combined data value of the four states
 */
fun <T1, T2, T3, T4, R> combineLoadingStates(state1: LoadingState<T1>, state2: LoadingState<T2>, state3: LoadingState<T3>, state4: LoadingState<T4>, transform: (T1, T2, T3, T4) -> R): LoadingState<R> {
    // Same chaining as the three-state form via Pair then Triple; data reaches transform only when
    // all four states carry it.
    return state1.combineLoadingStatesWith(state2, ::Pair)
        .combineLoadingStatesWith(state3) { t1t2, t3 ->
            Triple(t1t2.first, t1t2.second, t3)
        }
        .combineLoadingStatesWith(state4) { triple, stateData ->
            transform(triple.first, triple.second, triple.third, stateData)
        }
}

/**
 * Corresponding Flowable function for [combineLoadingStates] of 3 streams
 */
fun <T1, T2, T3, R> zipLoadingStateData(first: Flowable<LoadingState<T1>>, second: Flowable<LoadingState<T2>>, third: Flowable<LoadingState<T3>>, transform: (T1, T2, T3) -> R): Flowable<LoadingState<R>> {
    return zipLoadingState(listOf(first, second, third) as List<Flowable<LoadingState<*>>>) {
        val firstState = it[0] as LoadingState<T1>
        val secondState = it[1] as LoadingState<T2>
        val thirdState = it[2] as LoadingState<T3>
        combineLoadingStates(
            state1 = firstState,
            state2 = secondState,
            state3 = thirdState,
            transform = transform
        )
    }
}

/**
 * Corresponding Flowable function for [zipLoadingState] of 2 streams
 * This function can be called when the return value [R] can be operated on regardless of its LoadingState
 */
fun <T1, T2, R> zipLoadingState(first: Flowable<LoadingState<T1>>, second: Flowable<LoadingState<T2>>, transform: (LoadingState<T1>, LoadingState<T2>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    return zipLoadingState(listOf(first, second) as List<Flowable<LoadingState<*>>>) {
        val firstState = it[0] as LoadingState<T1>
        val secondState = it[1] as LoadingState<T2>
        transform(firstState, secondState)
    }
}

/**
 * Corresponding Flowable function for [zipLoadingState] of 3 streams
 * This function can be called when the return value [R] can be operated on regardless of its LoadingState
 */
fun <T1, T2, T3, R> zipLoadingState(first: Flowable<LoadingState<T1>>, second: Flowable<LoadingState<T2>>, third: Flowable<LoadingState<T3>>, transform: (LoadingState<T1>, LoadingState<T2>, LoadingState<T3>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    return zipLoadingState(listOf(first, second, third) as List<Flowable<LoadingState<*>>>) {
        val firstState = it[0] as LoadingState<T1>
        val secondState = it[1] as LoadingState<T2>
        val thirdState = it[2] as LoadingState<T3>
        transform(firstState, secondState, thirdState)
    }
}

/**
 * Corresponding Flowable function for [zipLoadingState] of 4 streams
 * This function can be called when the return value [R] can be operated on regardless of its LoadingState
 */
fun <T1, T2, T3, T4, R> zipLoadingState(first: Flowable<LoadingState<T1>>, second: Flowable<LoadingState<T2>>, third: Flowable<LoadingState<T3>>, fourth: Flowable<LoadingState<T4>>, transform: (LoadingState<T1>, LoadingState<T2>, LoadingState<T3>, LoadingState<T4>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    return zipLoadingState(listOf(first, second, third, fourth) as List<Flowable<LoadingState<*>>>) {
        val firstState = it[0] as LoadingState<T1>
        val secondState = it[1] as LoadingState<T2>
        val thirdState = it[2] as LoadingState<T3>
        val fourthState = it[3] as LoadingState<T4>
        transform(firstState, secondState, thirdState, fourthState)
    }
}

/**
 * Corresponding Flowable function for [zipLoadingState] of 5 streams
 * This function can be called when the return value [R] can be operated on regardless of its LoadingState
 */
fun <T1, T2, T3, T4, T5, R> zipLoadingState(first: Flowable<LoadingState<T1>>, second: Flowable<LoadingState<T2>>, third: Flowable<LoadingState<T3>>, fourth: Flowable<LoadingState<T4>>, fifth: Flowable<LoadingState<T5>>, transform: (LoadingState<T1>, LoadingState<T2>, LoadingState<T3>, LoadingState<T4>, LoadingState<T5>) -> LoadingState<R>): Flowable<LoadingState<R>> {
    return zipLoadingState(listOf(first, second, third, fourth, fifth) as List<Flowable<LoadingState<*>>>) {
        val firstState = it[0] as LoadingState<T1>
        val secondState = it[1] as LoadingState<T2>
        val thirdState = it[2] as LoadingState<T3>
        val fourthState = it[3] as LoadingState<T4>
        val fifthState = it[4] as LoadingState<T5>
        transform(firstState, secondState, thirdState, fourthState, fifthState)
    }
}

/**
 * Maps a flowable of [LoadingState] of [Unit] to states carrying the value of [cache].
 * [LoadingState.Loading] is only passed on when [isInMemory] is false, and a [LoadingState.Pending]
 * state is dropped while [cache] has no value. Other states are converted with the [cache] value.
 */
fun <T : Any> Flowable<LoadingState<Unit>>.mapToLoadingState(isInMemory: () -> Boolean, cache: () -> T?): Flowable<LoadingState<T>> {
    // flatMap is used so that a state can be swallowed by returning Flowable.empty(), which emits
    // nothing for that state.
    return flatMap<LoadingState<T>> { state ->
        when (state) {
            is LoadingState.Loading -> {
                // While the data is in memory, Loading is held back so the last emitted cached
                // state stays on screen until the next push.
                val returnEmptyCache = isInMemory()
                if (returnEmptyCache.not()) {
                    Flowable.just(LoadingState.Loading())
                } else {
                    // This value will wait for the next Flowable push
                    Flowable.empty()
                }
            }
            is LoadingState.Loaded -> {
                // cache must already hold a value when Loaded arrives; a null cache throws
                // NullPointerException here.
                Flowable
                    .just(LoadingState.Loaded(cache()!!))
            }
            is LoadingState.Pending -> {
                val cached = cache()
                // Pending is only emitted with real data; without a cached value the state
                // produces no output.
                if (cached != null) {
                    Flowable.just(LoadingState.Pending(cached))
                } else {
                    Flowable.empty()
                }
            }
            else -> {
                // Error, NoNetwork and NoStreamingConnection take the current cache value, which
                // may be null, and keep their own type.
                val loadingState = state.convert { cache() } as LoadingState<T>
                Flowable
                    .just(loadingState)
            }
        }
    }
        .takeUntilTerminalError()
        .distinctUntilChanged()
}


/**
 * Flat-maps each state to a Flowable of the transformed data using [LoadingState.convertToFlowable]
 */
fun <T, R> Flowable<LoadingState<T>>.flatMapLoadingState(transform: (T) -> Flowable<R>): Flowable<LoadingState<R>> = flatMap { it.convertToFlowable(transform) }

/**
 * Flat-maps each state to a Single of the transformed data using [LoadingState.convertToSingle]
 */
fun <T, R> Flowable<LoadingState<T>>.flatMapSingleLoadingState(transform: (T) -> Single<R>): Flowable<LoadingState<R>> = flatMapSingle { it.convertToSingle(transform) }

/**
 * Returns a flowable that takes up until a terminal error is received
 */
fun <T> Flowable<LoadingState<T>>.takeUntilTerminalError(): Flowable<LoadingState<T>> {
    // The predicate is true only for an Error with isTerminal set; that state is emitted and the
    // upstream is then cancelled.
    return takeUntil { loadingState ->
        (loadingState as? LoadingState.Error<*>)?.isTerminal == true
    }
}
