/*
 * Gives subclassed view models two one-shot event streams: messages and view events are sent from
 * viewModelScope coroutines into buffered channels, and the UI collects them through the exposed
 * flows.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

open class BaseViewModel : ViewModel() {

    /**
     * With receiveAsFlow each event reaches only one collector, and events sent while nobody
     * collects wait in the buffer.
     */
    private val messageChannel = Channel<MessageEvent>(Channel.BUFFERED)
    val messagesFlow: Flow<MessageEvent> = messageChannel.receiveAsFlow()

    private val viewChannel = Channel<ViewEventBase>(Channel.BUFFERED)
    val viewFlow: Flow<ViewEventBase> = viewChannel.receiveAsFlow()

    // FUNCTIONS FOR POSTING TO CHANNELS
    fun postMessage(message: String?) {
        viewModelScope.launch {
            // A null message is still posted, as an empty Info.
            messageChannel.send(MessageEvent.Info(message ?: ""))
        }
    }

    fun postError(throwable: Throwable) {
        viewModelScope.launch {
            messageChannel.send(MessageEvent.Error(throwable))
        }
    }

    fun updateProgressBar(isVisible: Boolean) {
        viewModelScope.launch {
            viewChannel.send(ViewEventBase.ProgressBar(isVisible))
        }
    }

}
