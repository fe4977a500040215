package com.galvavel.leafble.utilities

import com.galvavel.leafble.WlBluetoothEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries Bluetooth events from the system callbacks to the controller. Events published while
 * nobody subscribes are dropped.
 */
object BleEventBus {
    private val events = MutableSharedFlow<WlBluetoothEvent>(extraBufferCapacity = 64)

    suspend fun publish(event: WlBluetoothEvent) = events.emit(event)

    suspend fun subscribe(onEvent: suspend (WlBluetoothEvent) -> Unit): Nothing = events.collect { onEvent(it) }
}
