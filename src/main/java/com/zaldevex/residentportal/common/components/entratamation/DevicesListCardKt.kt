/*
 * Returns true when every list element is an instance of T, including for an empty list.
 */
package com.zaldevex.residentportal.common.components.entratamation

inline fun <reified T> List<*>.isTypeOf():Boolean {
    for(item in this) {
        if(item !is T)
            return false
    }
    return true
}
