package com.bratelor.core.common.state

import com.bratelor.core.manager.queue.QueueResult
import com.bratelor.core.restclient.rx.util.asSmartClientError

/**
 * Maps the result of a queued tracker request to the [DataState] it leads to, keeping [currentState]
 * for requests that do not change it.
 */
internal fun QueueResult<*, *>.toDataState(currentState: DataState): DataState {
    // Only successful Loading, NetworkUpdate and PendingState requests change the state; other
    // successes keep currentState. Any failure becomes a non-terminal Error, whatever the request
    // was. Input must be a Request, or the cast throws.
    return when (this) {
        is QueueResult.Success -> when (input as LoadingStateTracker.Request) {
            is LoadingStateTracker.Request.Loading -> DataState.Loading
            is LoadingStateTracker.Request.NetworkUpdate -> DataState.Loaded
            is LoadingStateTracker.Request.PendingState -> DataState.Pending
            else -> currentState
        }
        is QueueResult.Error -> DataState.Error(error.asSmartClientError(), false)
        else -> throw NoWhenBranchMatchedException()
    }
}
