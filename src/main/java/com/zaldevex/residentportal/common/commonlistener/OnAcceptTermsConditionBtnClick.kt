/*
 * Reports whether the terms-and-conditions button click accepted or declined them.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnAcceptTermsConditionBtnClick {
    fun onAcceptTermsConditionBtnClick(isAccepted: Boolean)
}
