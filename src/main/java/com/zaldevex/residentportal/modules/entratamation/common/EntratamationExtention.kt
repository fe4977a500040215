/*
 * Copies a string-array resource into a new mutable list, or returns an empty list when the
 * application instance or its resources are null.
 */
package com.zaldevex.residentportal.modules.entratamation.common

import com.zaldevex.residentportal.application.ApplicationClass

fun getStringArray(resId: Int): ArrayList<String> {
    val list = ArrayList<String>()
    // The resource is looked up twice, once for the null check and once to copy it.
    if (ApplicationClass.instance?.resources?.getStringArray(resId) != null) {
        list.addAll(ApplicationClass.instance?.resources?.getStringArray(resId)!!)
    }
    return list
}
