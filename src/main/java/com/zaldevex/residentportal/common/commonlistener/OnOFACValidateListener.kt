/*
 * Functional interface, so a lambda can receive the untyped updated data.
 */
package com.zaldevex.residentportal.common.commonlistener

fun interface OnOFACValidateListener {
    fun onUpdateData(any: Any?)
}
