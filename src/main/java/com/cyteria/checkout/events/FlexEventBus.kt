/*
 * Broadcasts checkout open, close and modal events to collectors of a shared flow; collectors see
 * only events sent after they subscribe.
 */
package com.cyteria.checkout.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Internal event bus for SDK communication
 */
internal class FlexEventBus {
    
    sealed class Event {
        data object CheckoutOpen : Event()
        data object CheckoutClose : Event()
        data class ModalEventReceived(val event: ModalEvent) : Event()
    }

    /**
     * With no replay, events sent while nobody collects are lost; up to 16 can wait for slow
     * collectors.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    fun send(event: Event) {
        // tryEmit never suspends; once the 16 slots are full it returns false and the event is
        // dropped.
        _events.tryEmit(event)
    }
}
