package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * ### Coroutine block launched for the Bluetooth range request
 * > The block does no work
 */
internal val PdkDoorViewModelBluetoothRange: suspend CoroutineScope.() -> Unit = {}
