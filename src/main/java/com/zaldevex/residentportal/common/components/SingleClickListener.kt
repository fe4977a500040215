/*
 * Wraps a click handler and drops any tap that arrives within defaultInterval milliseconds of the
 * last accepted tap.
 */
package com.zaldevex.residentportal.common.components

import android.os.SystemClock
import android.view.View

class SingleClickListener(private var defaultInterval: Int = 1000, private val onPerformClick: (v: View) -> Unit) :
    View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Because lastTimeClicked starts at 0, the first tap passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onPerformClick(v)
    }
}
