/*
 * Reads PowerManager's device-idle flag and maps it to IdleState; the !! throws if the service
 * lookup returns null.
 */
package com.bratelor.core.manager.idle

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager
import com.bratelor.core.manager.idle.IdleStateManager.IdleState

@SuppressLint("NewApi")
internal fun Context.getCurrentIdleState(): IdleState {
    val powerManager = this.getSystemService(PowerManager::class.java)!!

    return if (powerManager.isDeviceIdleMode) IdleState.IDLE else IdleState.NOT_IDLE
}
