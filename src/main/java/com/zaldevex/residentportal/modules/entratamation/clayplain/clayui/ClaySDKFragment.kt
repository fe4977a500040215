package com.zaldevex.residentportal.modules.entratamation.clayplain.clayui

import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel

/** A screen that signs in to the mobile-key (Clay) cloud and opens its doors with the SDK. */
open class ClaySDKFragment : BaseFragment() {
    /** Created by the screen on first use, scoped to it. */
    var mClayViewModel: ClayLoginViewModel? = null
}
