/*
 * Callback that reports a clicked item along with one extra parameter.
 */
package com.zaldevex.residentportal.modules.entratamation.callback

interface ItemOnClickListener<III,T> {
    fun onItemClicked(item:III,params: T)
}
