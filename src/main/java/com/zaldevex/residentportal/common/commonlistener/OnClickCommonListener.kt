/*
 * Generic untyped click callbacks for item, save, select, cancel and delete actions, some with a
 * tag; the interface extends Serializable.
 */
package com.zaldevex.residentportal.common.commonlistener

import java.io.Serializable

interface OnClickCommonListener : Serializable {
    fun onItemClick(obj: Any?)
    fun onSaveClick(obj: Any?)
    fun onClick(obj: Any?, strTag: String? = null)
    fun onClickWithTag(strTag: String?, obj: Any?)
    fun onItemSelected(obj: Any?)
    fun onCancelClick(obj: Any?)
    fun onDeleteClick(obj: Any?)
}
