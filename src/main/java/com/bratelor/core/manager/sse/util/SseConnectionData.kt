package com.bratelor.core.manager.sse.util

import com.bratelor.core.restclient.model.sse.SseConnectState
import com.bratelor.core.restclient.model.sse.SseConnectionData
import com.bratelor.core.restclient.model.sse.SseSubscription

/**
 * This function will return a combined [SseConnectionData] object that aggregates the states of multiple
 * individual SseConnectionData.
 *
 * The subscription filters of all entries are merged into one subscription with placeholder names.
 *
 * The combined data has the [SseConnectState] of the state that was least active through the following
 * process of elimination
 *    1. [PENDING_INITIALIZATION]
 *    2. [CONNECTED]
 *    3. [CONNECTING]
 *    4. [INITIALIZING]
 *    5. [STOPPING]
 *    6. [STOPPED]
 *    7. [KILLING]
 *    8. [KILLED]
 *
 * @return [SseConnectionData] a combined SseConnectionData representing the overall state of all hubSseSubs
 */
internal fun List<SseConnectionData>.toCombinedSseConnectionData(placeholderIfListEmpty: Boolean): SseConnectionData =
    when (this.size) {
        // An empty list has no subscription at all, and the flag only picks whether it reads as
        // pending or stopped.
        0 -> SseConnectionData(
            if (placeholderIfListEmpty) SseConnectState.PENDING_INITIALIZATION else SseConnectState.STOPPED,
            null
        )
        // A single entry is returned unchanged, so it keeps its real hub id and subscription name
        // instead of placeholders.
        1 -> this.first()
        else ->
            SseConnectionData(
                sseConnectState = this.map { it.sseConnectState }.minByOrNull {
                    // Lower rank wins, so one KILLED entry makes the result KILLED, and
                    // PENDING_INITIALIZATION comes out only when every entry is pending. The when
                    // has no else, so a new enum constant will not compile until it is ranked
                    // here.
                    return@minByOrNull when (it) {
                        SseConnectState.KILLED -> 0
                        SseConnectState.KILLING -> 1
                        SseConnectState.STOPPED -> 2
                        SseConnectState.STOPPING -> 3
                        SseConnectState.INITIALIZING -> 4
                        SseConnectState.CONNECTING -> 5
                        SseConnectState.CONNECTED -> 6
                        SseConnectState.PENDING_INITIALIZATION -> 7
                    }
                }!!,
                sseSubscription = SseSubscription(
                    hubId = "N/A (multiple hub subscriptions)",
                    subscriptionName = "N/A (multiple hub subscriptions)",
                    lastEventId = "N/A (multiple hub subscriptions)",
                    subscriptionFilters = this.flatMap { it.sseSubscription?.subscriptionFilters ?: listOf() }
                )
            )
    }
