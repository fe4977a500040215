/*
 * Maps a configured SSE lifecycle policy to one of three rules for the current process: keep the
 * stream on at all times, keep it on only while the app is in the foreground, or keep it off.
 */
package com.bratelor.core.restclient.internal.sse.lifecycle

import android.content.Context
import com.bratelor.core.manager.sse.SseLifecyclePolicy
import com.bratelor.core.util.ContextUtil

internal enum class LifecycleRule {
    ALWAYS_ENABLED,
    FOREGROUND_ONLY,
    DISABLED
}

internal fun SseLifecyclePolicy.toLifecycleRule(context: Context): LifecycleRule {
    return when (this) {
        is SseLifecyclePolicy.PerProcess.AlwaysEnabled -> {
            // An empty whitelist lets every process take the rule; otherwise only a listed process
            // gets it and any other process gets DISABLED.
            if (processNameWhitelist.isEmpty() || ContextUtil.isCurrentProcess(context, processNameWhitelist)) {
                LifecycleRule.ALWAYS_ENABLED
            } else {
                LifecycleRule.DISABLED
            }
        }
        is SseLifecyclePolicy.PerProcess.ForegroundOnly -> {
            if (processNameWhitelist.isEmpty() || ContextUtil.isCurrentProcess(context, processNameWhitelist)) {
                LifecycleRule.FOREGROUND_ONLY
            } else {
                LifecycleRule.DISABLED
            }
        }
        is SseLifecyclePolicy.PerProcess.Mixed -> {
            // The always-enabled list is checked first, so a process named in both lists gets
            // ALWAYS_ENABLED; unlike the other branches there is no empty-list shortcut.
            when {
                ContextUtil.isCurrentProcess(context, alwaysEnabledProcessNameWhiteList) -> {
                    LifecycleRule.ALWAYS_ENABLED
                }
                ContextUtil.isCurrentProcess(context, foregroundProcessNameWhiteList) -> {
                    LifecycleRule.FOREGROUND_ONLY
                }
                else -> LifecycleRule.DISABLED
            }
        }
        SseLifecyclePolicy.Disabled -> LifecycleRule.DISABLED
    }
}
