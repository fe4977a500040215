/*
 * Permission checks and the notification service, exposed as Context extensions.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal fun Context.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Checks every permission with no short-circuit; an empty argument list yields true.
 */
internal fun Context.hasAllPermissions(vararg permissions: String) = permissions.map { hasPermission(it) }.all { it }

internal fun Context.hasAllPermissions(permissions: List<String>) = permissions.map { hasPermission(it) }.all { it }

/**
 * An empty argument list yields false.
 */
internal fun Context.hasAnyPermissions(vararg permissions: String) = permissions.map { hasPermission(it) }.any { it }

/**
 * Looks the service up again on each access.
 */
internal val Context.notificationManager get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
