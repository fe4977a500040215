package com.zaldevex.residentportal.utilities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * Helper class for checking permissions dynamically.
 *
 * @constructor Create a new PermissionHelper.
 * @param cFragmentOrActivity either Activity or Fragment asking for permission(s).
 * @param cPermissions array of permission names.
 * @param cRequestCode (optional) custom (non-unique) request code.
 */
class PermissionHelper(
    private val cFragmentOrActivity: Any,
    private val cPermissions: Array<String>,
    private val cRequestCode: Int = getNextRequestCode()
) {
    private val mTargetActivity: Activity?

    /**
     * Instance of a class that'll receive the permission request results.
     */
    class PermissionResult {
        internal var grantedCallback: (() -> Unit)? = null
        internal var deniedCallback: ((Boolean) -> Unit)? = null

        /**
         * This function will be called when all requested permissions are granted.
         *
         * @param callback A function that will be called.
         */
        fun onGranted(callback: () -> Unit) {
            grantedCallback = callback
        }

        /**
         * This function will be called when some of requested permissions are denied.
         *
         * @param callback A function that will be called.
         */
        fun onDenied(callback: (Boolean) -> Unit) {
            deniedCallback = callback
        }
    }

    private companion object {
        /**
         * Shared by all instances, so each helper built with the default gets its own code and
         * only handles its own result.
         */
        private var NEXT_REQUEST_CODE: Int = 22576

        /**
         * Generate the next (sequential) request code.
         */
        private fun getNextRequestCode(): Int {
            return NEXT_REQUEST_CODE++
        }
    }

    /**
     * Any argument that is not an Activity or Fragment is rejected with IllegalArgumentException.
     */
    init {
        mTargetActivity = when (cFragmentOrActivity) {
            is Activity -> {
                cFragmentOrActivity
            }

            is Fragment -> {
                // Null if the Fragment is not attached yet.
                cFragmentOrActivity.activity
            }

            else -> {
                throw IllegalArgumentException("You should provide Fragment or Activity type argument")
            }
        }
    }

    /**
     * Delegates to either `Fragment` or `Activity` depending on which one is provided.
     */
    private fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // The Fragment's own overload is used so the result is delivered to that Fragment.
        return if (cFragmentOrActivity is Fragment) {
            cFragmentOrActivity.shouldShowRequestPermissionRationale(permission)
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(
                cFragmentOrActivity as Activity,
                permission
            )
        }
    }

    /**
     * Resolves the Activity at call time, since a Fragment may attach after construction.
     */
    private fun currentActivity(): Activity? {
        return if (cFragmentOrActivity is Fragment) cFragmentOrActivity.activity else mTargetActivity
    }

    /**
     * Check all permissions requested.
     *
     * @return `true` if all requested permission is granted, `false` otherwise.
     */
    fun isGranted(): Boolean {
        var allGranted = true
        (currentActivity() ?: return false).let { context ->
            for (permission in cPermissions) {
                // The check comes before && allGranted, so every permission is still checked after
                // one is denied.
                allGranted = ActivityCompat.checkSelfPermission(
                    context, permission
                ) == PackageManager.PERMISSION_GRANTED && allGranted
            }
        }
        return allGranted
    }

    /**
     * Handle the result of permission request.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        onPermissionResult: PermissionResult.(PermissionResult) -> Unit
    ) {
        // Results for other request codes are ignored, so several helpers can forward the same
        // callback.
        if (requestCode != cRequestCode) return
        val handler = PermissionResult()
        // The caller registers its callbacks on the handler before the results are evaluated.
        handler.onPermissionResult(handler)
        // An empty result means the request was cancelled, so nothing was granted.
        var allGranted = grantResults.isNotEmpty()
        val deniedList = ArrayList<String>()
        for ((index, permission) in grantResults.withIndex()) {
            if (permission != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                // grantResults follows the order of cPermissions as they were requested.
                deniedList.add(cPermissions[index])
            }
        }
        if (allGranted) {
            handler.grantedCallback?.invoke()
        } else {
            for (each in deniedList) {
                // False after a denial usually means the user chose not to be asked again; true is
                // then passed so the caller can send them to showApplicationDetailsSettings.
                if (!shouldShowRequestPermissionRationale(each)) {
                    handler.deniedCallback?.invoke(true)
                    return
                }
            }
            handler.deniedCallback?.invoke(false)
        }
    }

    /**
     * Request permissions from the Android OS.
     */
    fun request() {
        if (cFragmentOrActivity is Fragment) {
            cFragmentOrActivity.requestPermissions(cPermissions, cRequestCode)
        } else {
            mTargetActivity?.let {
                ActivityCompat.requestPermissions(it, cPermissions, cRequestCode)
            }
        }
    }

    /*
      * Displays the system screen listing all the permissions for the given app,
      * allowing the user to toggle the granted permissions.
      */
    fun showApplicationDetailsSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Needed when the intent is started from a context outside an activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = currentActivity() ?: return
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }
}
