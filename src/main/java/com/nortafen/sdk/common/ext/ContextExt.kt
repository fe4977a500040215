/*
 * Starts a service only when the process counts as in the foreground; otherwise it logs a warning,
 * and any exception thrown is logged through Unilog instead of reaching the caller.
 */
package com.nortafen.sdk.common.ext

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import com.nortafen.sdk.support.logging.Unilog

private fun Context.isAppInForeground(): Boolean {
  // Only API 28 and older are actually checked, and a missing process entry counts as background;
  // newer versions always return true.
  return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
    getSystemService(ActivityManager::class.java)
      ?.runningAppProcesses
      ?.firstOrNull { it.pid == Process.myPid() }
      ?.let { it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
      ?: false
  } else {
    true
  }
}

fun Context.startServiceSafe(intent: Intent) {
  runCatching {
    if (isAppInForeground()) {
      startService(intent)
    } else {
      Unilog.w("Cannot start service: $intent")
    }
  }.onFailure {
    Unilog.e(it)
  }
}
