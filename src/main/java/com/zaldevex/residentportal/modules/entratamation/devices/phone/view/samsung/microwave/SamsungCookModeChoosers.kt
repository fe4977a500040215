package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import com.zaldevex.residentportal.modules.base.BaseActivity

// The microwave choosers, added over containerId of the hosting activity and kept on the back
// stack, like BaseActivity.showListFragment.

/** The microwave's cook modes. */
fun BaseActivity.showDeviceListSamsungFragment(containerId: Int, strTitle: String) =
    addFragment(containerId, EMCookModeListOptionFragment.newInstance(strTitle), true)

/** The power levels or temperatures of samsungOvenCookMode, with mSelectedPowerLevel marked. */
fun BaseActivity.showSamsungCookModePowerLevelListSamsungFragment(
    containerId: Int, strTitle: String, isShowSaveButton: Boolean = true,
    samsungOvenCookMode: SamsungOvenCookMode, mSelectedPowerLevel: String
) = addFragment(
    containerId,
    EMCookModeTempPowerLevelFragment.newInstance(strTitle, isShowSaveButton = isShowSaveButton, samsungOvenCookMode = samsungOvenCookMode, selectedPowerLevel = mSelectedPowerLevel),
    true
)
