package com.zaldevex.residentportal.modules.entratamation.clayplain.clayui

import com.zaldevex.residentportal.modules.entratamation.core.BluetoothPermissionFragment
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel

/** A screen that signs in to the mobile-key (Clay) cloud and opens its doors with the SDK. */
open class ClaySDKFragment : BluetoothPermissionFragment() {
    /** Created by the screen on first use, scoped to it. */
    var mClayViewModel: ClayLoginViewModel? = null
}
