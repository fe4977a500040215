/*
 * Orders items by ascending device_order_num after casting each one to Light, so non-Light
 * elements throw ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light

class SceneViewModelOrderDeviceStateListLightComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int = compareValues((a as Light).device_order_num, (b as Light).device_order_num)
}
