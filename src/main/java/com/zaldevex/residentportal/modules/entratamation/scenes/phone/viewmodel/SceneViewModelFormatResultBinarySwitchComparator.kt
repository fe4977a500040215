/*
 * Orders items by ascending device_order_num after casting each one to BinarySwitch, so any other
 * element type throws ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch

class SceneViewModelFormatResultBinarySwitchComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int = compareValues((a as BinarySwitch).device_order_num, (b as
      BinarySwitch).device_order_num)
}
