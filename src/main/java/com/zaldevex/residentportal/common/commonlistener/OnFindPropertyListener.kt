/*
 * Delivers the chosen FindPropertyModel together with the full list it was picked from.
 */
package com.zaldevex.residentportal.common.commonlistener

import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyModel

import java.util.ArrayList

interface OnFindPropertyListener {
    fun onFindPropertyListener(property: FindPropertyModel, arrProperties: ArrayList<FindPropertyModel>)
}
