/*
 * Used as the await predicate that gates work on the app being foregrounded and connected: returns
 * true only for FOREGROUNDED together with a true network flag.
 */
package com.bratelor.core.restclient.rx.util

import com.bratelor.core.manager.foreground.AppForegroundManager

internal object ForegroundAndNetworkCombiner : (
    AppForegroundManager.AppForegroundState,
    Boolean
) -> Boolean {
    override fun invoke(
        foregroundState: AppForegroundManager.AppForegroundState,
        isNetworkConnected: Boolean
    ): Boolean {
        return foregroundState == AppForegroundManager.AppForegroundState.FOREGROUNDED && isNetworkConnected
    }
}
