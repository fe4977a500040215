/*
 * Converts a DataState into a Unit-valued LoadingState of the matching kind.
 */
@file:JvmName("DataStateKt")

package com.bratelor.core.common.state

/**
 * Error carries over its most recent error and its terminal flag.
 */
fun DataState.toLoadingState(): LoadingState<Unit> = when (this) {
    is DataState.Pending -> LoadingState.Pending(Unit)
    is DataState.Loading -> LoadingState.Loading<Unit>()
    is DataState.Loaded -> LoadingState.Loaded(Unit)
    is DataState.Error -> LoadingState.Error(Unit, mostRecent, isTerminal)
}
