/*
 * Custom dialog callbacks for OK, optionally carrying a value, cancel and dismissal.
 */
package com.zaldevex.residentportal.common.commonlistener

interface CustomDialogListener {
    fun onOkClickedOfCustomDialog(anyObject: Any? = null)
    fun onCancelClickedOfCustomDialog()
    fun onCustomDialogDimiss()
}
