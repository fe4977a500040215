/*
 * Untyped callbacks for list fragment events, passing tag, data and position as Any values.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnBaseListFragmentClickListener {
    fun onDataSent(strTag: Any, strData: Any)
    fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any)
    fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any,
    )
}
