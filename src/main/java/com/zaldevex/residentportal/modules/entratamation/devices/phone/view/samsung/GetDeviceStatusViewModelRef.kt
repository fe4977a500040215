/*
 * A bound property reference to the fragment's mViewModel, where get returns the
 * SamsungDeviceViewModel it holds and set replaces that instance on the receiver fragment.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class GetDeviceStatusViewModelRef(fragment:
                                  SamsungNewOvenProgressFragment) :MutablePropertyReference0Impl(fragment,
    SamsungNewOvenProgressFragment::class.java,
    "mViewModel",
    "getMViewModel()Lcom/zaldevex/residentportal/modules/entratamation/devices/phone/viewmodel/SamsungDeviceViewModel;",
    0
) {
    override fun get(): Any? {
        return (receiver as SamsungNewOvenProgressFragment).mViewModel
    }

    /**
     * The cast targets a non-null type, so unlike the timer references, passing null throws
     * instead of clearing the property.
     */
    override fun set(value: Any?) {
        (receiver as SamsungNewOvenProgressFragment).mViewModel =
            value as SamsungDeviceViewModel
    }
}
