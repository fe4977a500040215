/*
 * Enables or disables a save button, optionally with an error message.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnSaveEnabledDisableListener {
    fun saveBtnEnableDisable(isEnable: Boolean, errorMessage: String = "")
}
