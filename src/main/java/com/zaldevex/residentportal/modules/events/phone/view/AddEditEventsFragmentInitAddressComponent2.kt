package com.zaldevex.residentportal.modules.events.phone.view

/**
 * Callback for the address component that ignores the boolean result it receives.
 */
internal val initAddressComponentCallback: (Boolean) -> Unit = { }
