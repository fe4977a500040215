/*
 * Callback a host implements to react when the deprecation dialog is tapped.
 */
package com.zaldevex.residentportal.modules.splashscreen.view

interface OnClickDeviceDeprecationDialog {
    fun onClickDialogButton()
}
