/*
 * Reports which dialog button id was clicked, with an optional dialog tag.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnDialogButtonClickListener {
    fun onDialogButtonClickListener(dialogBtnId : Int, tag : String?)
}
