/*
 * Open base fragment for microwave screens, holding a public machine state that starts as OTHER
 * and that any holder can reassign.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import com.zaldevex.residentportal.modules.base.BaseFragment

open class SamsungMicrowaveBaseFragment : BaseFragment()
{
  var mMicrowaveMachineState = MicrowaveMachineState.OTHER

  enum class MicrowaveMachineState
  {
    READY,
    RUNNING,
    OTHER,
    PAUSE,
    ACTIVE,
    RESUME,
    FINISH
  }
}
