package com.nortafen.sdk

import android.app.Notification
import android.content.Context
import com.nortafen.sdk.common.compatibility.model.DeviceModel

/**
 * Configuration for the SDK
 * @param context The android base context
 * @param applicationInfo The client application info
 */
data class Configuration @JvmOverloads constructor(
    val context: Context,
    val applicationInfo: ApplicationInfo,
    val persistentNotification: Notification,
    val isCompatibilitySchedulingEnabled : Boolean = true,
    val deviceModel : DeviceModel = DeviceModel.default
)
