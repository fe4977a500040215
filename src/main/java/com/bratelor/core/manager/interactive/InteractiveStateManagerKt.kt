/*
 * Reads PowerManager.isInteractive and maps it to InteractiveState; the !! throws if the
 * PowerManager lookup returns null.
 */
package com.bratelor.core.manager.interactive

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager
import com.bratelor.core.manager.interactive.InteractiveStateManager.InteractiveState

@Suppress("DEPRECATION")
@SuppressLint("NewApi")
internal fun Context.getCurrentInteractiveState(): InteractiveState {
    val powerManager = this.getSystemService(PowerManager::class.java)!!

    return if (powerManager.isInteractive) InteractiveState.INTERACTIVE else InteractiveState.NON_INTERACTIVE
}
