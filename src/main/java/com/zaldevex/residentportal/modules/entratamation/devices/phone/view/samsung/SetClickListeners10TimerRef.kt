/*
 * A bound property reference to a fragment's timer field, where get reads the current
 * CountDownTimer and set stores a new one on the receiver.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SetClickListeners10TimerRef(fragment:
                                  SamsungNewOvenProgressFragment) :MutablePropertyReference0Impl(fragment,
    SamsungNewOvenProgressFragment::class.java,
    "timer",
    "getTimer()Landroid/os/CountDownTimer;",
    0
) {
    override fun get(): Any? {
        return (receiver as SamsungNewOvenProgressFragment).timer
    }

    /**
     * Takes null to clear the timer, and a value that is not a CountDownTimer throws on the cast.
     */
    override fun set(value: Any?) {
        (receiver as SamsungNewOvenProgressFragment).timer = value as CountDownTimer?
    }
}
