/*
 * Message kinds posted by BaseViewModel: text info, or an error's Throwable.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

sealed class MessageEvent {
    class Info(val message: String) : MessageEvent()
    class Error(val error: Throwable) : MessageEvent()
}
