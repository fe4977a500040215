/*
 * Tracks Android runtime permissions for Bluetooth and notifications, along with the app's
 * battery-optimization exemption, and reports outcomes as PermissionStatus values on an RxJava
 * stream. A single process-wide instance keeps its show counters and the set of already-requested
 * permissions in SharedPreferences, so these decisions survive restarts. Callers check permissions
 * with checkForMultiplePermission, then pass a permission-to-granted result map to
 * requestPermissionHandler. Both methods emit Granted or Denied followed by a battery-optimization
 * event. The stored counters limit one-time prompts such as the battery dialog and the
 * notification request.
 */
package com.nortafen.sdk.support.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.nortafen.sdk.R
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject


/**
 * The private constructor forces creation through getInstance. requiresIgnoreBatteryOptimization
 * decides whether an app that is not yet exempt should be asked to ignore battery optimizations.
 */
class PermissionManager private constructor(
    private val sharedPreferences: SharedPreferences,
    private val requiresIgnoreBatteryOptimization: Boolean
) {
    companion object {
        @Volatile
        private var instance: PermissionManager? = null

        fun getInstance(
            sharedPreferences: SharedPreferences,
            requiresIgnoreBatteryOptimization: Boolean
        ): PermissionManager =
            instance ?: synchronized(this) {
                instance ?: PermissionManager(sharedPreferences, requiresIgnoreBatteryOptimization)
                    .also {
                instance = it
            }
        }

        /**
         * Builds an intent that opens this package's system app-details page, where permissions
         * can be changed by hand.
         */
        fun createAppSettingsIntent(context: Context): Intent {
            return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.fromParts(
                    "package",
                    context.packageName,
                    null
                )
            )
        }

        /**
         * Android 12 (S) split out separate Bluetooth permissions. Before it, scanning required
         * fine location, and connecting and advertising both used BLUETOOTH.
         */
        val scanPermission: String
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_SCAN
            } else {
                Manifest.permission.ACCESS_FINE_LOCATION
            }
        val connectPermission: String
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_CONNECT
            } else {
                Manifest.permission.BLUETOOTH
            }
        val advertisePermission: String
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_ADVERTISE
            } else {
                Manifest.permission.BLUETOOTH
            }
    }

    private val _permissionEvents: PublishSubject<PermissionStatus> = PublishSubject.create()
    /**
     * hide() gives subscribers a plain Observable, so they cannot push events into the stream.
     * Because the source is a PublishSubject, a late subscriber misses any event emitted before it
     * subscribed.
     */
    val permissionEvents: Observable<PermissionStatus> = _permissionEvents.hide()

    private val PREVIOUSLY_REQUESTED_PERMISSIONS = "com.nortafen.sdk.PREVIOUSLY_REQUESTED_BT_PERMISSIONS"
    private val PERMISSION_REQUEST_DIALOG_SHOW_COUNT = "com.nortafen.sdk.PERMISSION_REQUEST_DIALOG_SHOW_COUNT"
    private val BATTERY_OPTIMIZATION_EXCLUSION_SHOW_COUNT = "com.nortafen.sdk.BATTERY_OPTIMIZATION_EXCLUSION_SHOW_COUNT"
    private val NOTIFICATION_PERMISSION_REQUEST_SHOW_COUNT = "com.nortafen.sdk.NOTIFICATION_PERMISSION_REQUEST_SHOW_COUNT"

    /**
     * Each counter is read once at construction and defaults to 0. Only its increment method
     * changes it, and that method writes the new value straight back.
     */
    var permissionDialogShowCount = sharedPreferences.getInt(PERMISSION_REQUEST_DIALOG_SHOW_COUNT, 0)
        private set
    var batteryOptimizationExclusionShowCount = sharedPreferences.getInt(BATTERY_OPTIMIZATION_EXCLUSION_SHOW_COUNT, 0)
        private set
    var notificationPermissionRequestShowCount = sharedPreferences.getInt(NOTIFICATION_PERMISSION_REQUEST_SHOW_COUNT, 0)
        private set

    /**
     * The values are copied into a new mutable set because the set returned by getStringSet must
     * not be modified. A missing key leaves the set empty.
     */
    private val previouslyRequestedPermissionSet: MutableSet<String> = mutableSetOf<String>().apply {
        (sharedPreferences.getStringSet(PREVIOUSLY_REQUESTED_PERMISSIONS, null))?.let {
            this.addAll(it)
        }
    }

    /**
     * Evaluated once at construction. Before S, connect and advertise both resolve to BLUETOOTH,
     * so the array then holds the same string twice.
     */
    val bluetoothPermissionsNeeded = arrayOf(
        scanPermission,
        connectPermission,
        advertisePermission
    )

    private fun checkForBatteryOptimization(activity: Activity) {
        if (shouldAskForNoBatteryOptimization(activity)) {
            _permissionEvents.onNext(PermissionStatus.IgnoringBatteryOptimizationNeeded)
        } else {
            _permissionEvents.onNext(PermissionStatus.NoIgnoringBatteryOptimizationNeeded)
        }
    }

    /**
     * Merges the new names into the existing set rather than replacing it, then stores the whole
     * set. apply() writes to disk asynchronously.
     */
    private fun updateRequestedPermissionPreference(permissions: Array<String>) {
        previouslyRequestedPermissionSet.addAll(permissions)
        sharedPreferences.edit().let {
            it.putStringSet(PREVIOUSLY_REQUESTED_PERMISSIONS, previouslyRequestedPermissionSet)
            it.apply()
        }
    }

    /**
     * The checks run in priority order. Any rationale case emits only
     * ShowReasonForPermissionRequest, with no battery event. Otherwise any Denied emits
     * Denied(""), and otherwise all Granted emits Granted(""), each followed by a battery event.
     * For example, results [Granted, Denied] give Denied(""). An empty array reaches the Granted
     * branch, because all() is true when there is nothing to check. Duplicate names collapse into
     * a single map key.
     */
    fun checkForMultiplePermission(activity: Activity, permissions: Array<String>) {
        val permissionResult = permissions.associateWithTo(
            mutableMapOf<String, PermissionStatus>()
        ) { permission ->
            checkForPermission(activity, permission)
        }

        when {
            permissionResult.values.any { it is PermissionStatus.ShowReasonForPermissionRequest } -> {
                _permissionEvents.onNext(PermissionStatus.ShowReasonForPermissionRequest)
            }
            permissionResult.values.any { it is PermissionStatus.Denied } -> {
                _permissionEvents.onNext(PermissionStatus.Denied(""))
                checkForBatteryOptimization(activity)
            }
            permissionResult.values.all { it is PermissionStatus.Granted } -> {
                _permissionEvents.onNext(PermissionStatus.Granted(""))
                checkForBatteryOptimization(activity)
            }
        }
    }

    /**
     * A rationale is needed either when Android asks for one or on a first request, meaning the
     * permission was never requested and the dialog count is still 0. For example, a permission
     * that is not granted and was never requested, while permissionDialogShowCount is 1, returns
     * Denied.
     */
    fun checkForPermission(activity: Activity, permission: String): PermissionStatus {
        return when {
            ContextCompat.checkSelfPermission(activity, permission) ==
            PackageManager.PERMISSION_GRANTED -> {
                PermissionStatus.Granted(permission)
            }
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ||
                (!hasRequestedPermission(permission) && permissionDialogShowCount == 0) -> {
                PermissionStatus.ShowReasonForPermissionRequest
            }
            ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_DENIED -> {
                PermissionStatus.Denied(permission)
            }
            else -> {
                Unilog.e("CheckForPermission Unknown error")
                PermissionStatus.Denied(permission)
            }
        }
    }

    /**
     * Checks only the in-memory set, which was loaded at construction and extended by
     * requestPermissionHandler.
     */
    fun hasRequestedPermission(permission: String): Boolean {
        return previouslyRequestedPermissionSet.contains(permission)
    }

    /**
     * Each increment updates the in-memory counter and persists it right away, so the gates that
     * read it see the change immediately.
     */
    fun incrementBatteryOptimizationExclusionShowCount() {
        batteryOptimizationExclusionShowCount += 1
        sharedPreferences.edit().let {
            it.putInt(
                BATTERY_OPTIMIZATION_EXCLUSION_SHOW_COUNT,
                batteryOptimizationExclusionShowCount
            )
            it.apply()
        }
    }

    fun incrementNotificationPermissionRequestShowCount() {
        notificationPermissionRequestShowCount += 1
        sharedPreferences.edit().let {
            it.putInt(
                NOTIFICATION_PERMISSION_REQUEST_SHOW_COUNT,
                notificationPermissionRequestShowCount
            )
            it.apply()
        }
    }

    fun incrementPermissionDialogShowCount() {
        permissionDialogShowCount += 1
        sharedPreferences.edit().let {
            it.putInt(
                PERMISSION_REQUEST_DIALOG_SHOW_COUNT,
                permissionDialogShowCount
            )
            it.apply()
        }
    }

    /**
     * Opens the system exemption prompt for this package, but only when
     * shouldAskForNoBatteryOptimization holds.
     */
    fun maybeAskForNoBatteryOptimization(activity: Activity) {
        if (!shouldAskForNoBatteryOptimization(activity)) {
            return
        }

        val packageName: String = activity.packageName
        val intent = Intent().apply {
            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            data = Uri.parse("package:$packageName")
        }
        activity.startActivity(intent)
    }

    /**
     * The count is raised before the dialog appears, so the dialog shows at most once while the
     * stored count persists, even if the user cancels it. "Okay" runs the checks again through
     * maybeAskForNoBatteryOptimization before opening the prompt.
     */
    fun maybeShowBatteryOptimizationDialog(activity: Activity, appName: String) {
        if (!shouldAskForNoBatteryOptimization(activity)) {
            return
        }
        if (batteryOptimizationExclusionShowCount > 0) {
            return
        }

        incrementBatteryOptimizationExclusionShowCount()

        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.battery_optimization_reason, appName))
            .setPositiveButton("Okay") { _, _ ->
                maybeAskForNoBatteryOptimization(activity)
            }
            .setNegativeButton("Cancel") { _, _ ->
            }
            .show()
    }

    /**
     * Every key is recorded as requested before the results are judged, so later
     * checkForPermission calls stop treating those permissions as first requests. Any false emits
     * Denied(""). Otherwise, if all values are true (as with an empty map), it emits Granted("").
     */
    fun requestPermissionHandler(permissions: Map<String, Boolean>, activity: Activity) {
        updateRequestedPermissionPreference(permissions.keys.toTypedArray())
        when {
            permissions.values.any { !it } -> {
                _permissionEvents.onNext(PermissionStatus.Denied(""))
                checkForBatteryOptimization(activity)
            }
            permissions.values.all { it } -> {
                _permissionEvents.onNext(PermissionStatus.Granted(""))
                checkForBatteryOptimization(activity)
            }
            else -> {
                checkForBatteryOptimization(activity)
            }
        }
    }

    /**
     * An app that is already exempt is never asked; otherwise the constructor flag decides.
     */
    fun shouldAskForNoBatteryOptimization(activity: Activity): Boolean {
        val powerManager: PowerManager =
            activity.getSystemService(Context.POWER_SERVICE) as PowerManager

        return when {
            powerManager.isIgnoringBatteryOptimizations(activity.packageName) -> {
                false
            }
            requiresIgnoreBatteryOptimization -> {
                true
            }
            else -> false
        }
    }

    /**
     * The notification permission exists only from API 33 (TIRAMISU). The count rises only through
     * incrementNotificationPermissionRequestShowCount, so this keeps returning true while the
     * permission is ungranted until that method is called.
     */
    fun shouldAskForNotificationPermissions(activity: Activity): Boolean {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // no need to request notification permissions if os version is not 33+
            return false
        }

        return if (notificationPermissionRequestShowCount > 0) {
            // we ask only once for notification permission.
            return false
        } else {
            return (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Granted and Denied carry the permission name when returned by checkForPermission. The
     * combined events emitted on permissionEvents carry an empty name instead.
     */
    sealed class PermissionStatus {
        object ShowReasonForPermissionRequest : PermissionStatus()
        data class Granted(val name: String) : PermissionStatus()
        data class Denied(val name: String) : PermissionStatus()
        object IgnoringBatteryOptimizationNeeded : PermissionStatus()
        object NoIgnoringBatteryOptimizationNeeded : PermissionStatus()
    }
}
