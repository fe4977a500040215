/*
 * A bound mutable property reference to a SamsungNewOvenProgressFragment's obj timer, where get
 * and set read and write that property on the fragment given as receiver.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AddTimerFragmentObjRef(fragment:
                             SamsungNewOvenProgressFragment) :MutablePropertyReference0Impl(fragment,
    SamsungNewOvenProgressFragment::class.java,
    "obj",
    "getObj()Landroid/os/CountDownTimer;",
    0
) {
    override fun get(): Any? {
        return (receiver as SamsungNewOvenProgressFragment).obj
    }

    /**
     * Null clears obj, while a value that is not a CountDownTimer fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as SamsungNewOvenProgressFragment).obj = value as CountDownTimer?
    }
}
