package com.zaldevex.residentportal.modules.entratamation.core

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.EMListOptionFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.TriggerAutomationDeviceListFragment

// The home-automation choosers, each added over containerId of the hosting activity and kept on
// the back stack, like BaseActivity.showListFragment.

/** The devices that can trigger an automation. */
fun BaseActivity.showListFragmentDevice(containerId: Int, automationScreenMode: AutomationScreenMode) =
    addFragment(containerId, TriggerAutomationDeviceListFragment.newInstance(automationScreenMode, getString(R.string.strSelectADeviceTrigger)), true)

/** The devices an automation or scene can act on; selectedText marks the current choice. */
fun BaseActivity.showDeviceListFragment(
    containerId: Int, strTag: String, strTitle: String, isShowSaveButton: Boolean,
    automationScreenMode: AutomationScreenMode, selectedText: String, deviceId: Int
) = addFragment(containerId, EMListOptionFragment.newInstance(strTitle, automationScreenMode, strTag, isShowSaveButton, selectedText, deviceId = deviceId), true)
