/*
 * Callback that reports a single clicked item of a generic type.
 */
package com.zaldevex.residentportal.modules.entratamation.callback

interface OnItemClickListener<T> {
    fun onItemClicked(item:T)
}
