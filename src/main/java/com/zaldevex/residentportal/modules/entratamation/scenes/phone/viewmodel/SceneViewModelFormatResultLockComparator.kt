/*
 * Orders items by ascending device_order_num after casting each one to Lock, so non-Lock elements
 * throw ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock

class SceneViewModelFormatResultLockComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int = compareValues((a as Lock).device_order_num, (b as
      Lock).device_order_num)
}
