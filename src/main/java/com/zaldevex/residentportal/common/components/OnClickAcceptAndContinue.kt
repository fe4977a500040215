/*
 * Single-method callback interface; implementers react through acceptAndContinueClick.
 */
package com.zaldevex.residentportal.common.components

interface OnClickAcceptAndContinue {
    fun acceptAndContinueClick()
}
