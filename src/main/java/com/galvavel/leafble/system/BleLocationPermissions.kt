package com.galvavel.leafble.system

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.galvavel.leafble.WlBluetoothEvent
import com.galvavel.leafble.utilities.BleEventBus
import com.galvavel.leafble.utilities.Tree

/**
 * Internal permissions handling for Ble and Location
 */
internal object BleLocationPermissions {

    /**
     * Request code passed to requestPermissions; checkForResult returns false for any other code.
     */
    private const val WL_BLE_PERMISSIONS = 69
    private val tree = Tree(BleLocationPermissions)

    /**
     * Used internally call before calling [checkForResult]
     */
    fun hasPermission(fromActivity:Activity):Boolean {

        //if we are in Android 12 or later we need to ask for 3 permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 all three must be granted; the chain stops at the first one denied.
            return checkSinglePermission(fromActivity, Manifest.permission.BLUETOOTH_CONNECT) &&
                    checkSinglePermission(fromActivity,Manifest.permission.BLUETOOTH_SCAN) &&
                    checkSinglePermission(fromActivity,Manifest.permission.ACCESS_FINE_LOCATION)

        } else {
            // Below API 31 fine location is the only permission checked.
            return checkSinglePermission(fromActivity,Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * When permissions for [Manifest.permission.ACCESS_FINE_LOCATION], [Manifest.permission.BLUETOOTH_CONNECT],
     * and [Manifest.permission.BLUETOOTH_SCAN] are not available prompt the user to accept them via
     * the provided [fromActivity].
     *
     * Once the user had made the choice the result will be delivered on `onRequestPermissionsResult`
     * in the supplied [fromActivity] which you should then forward to  [checkForResult].
     */

    @Deprecated("This method of asking for permissions will work, but forces certain design decisions. Implement at the app level")
    suspend fun ask(fromActivity:Activity) {
        //make sure we have permissions
        //if we are in Android 12 or later we need to ask for 3 permissions
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Same set hasPermission checks, so granting all of these makes it return true.
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // When anything is missing, the request is sent and the outcome arrives later in the
        // activity's onRequestPermissionsResult, so no granted event is published here.
        if(!hasPermission(fromActivity)) {
            fromActivity.requestPermissions(permissions, WL_BLE_PERMISSIONS)
            return
        }

        // Reached only when every required permission is already held.
        BleEventBus.publish(WlBluetoothEvent.BleLocationGrantedEvent())
    }

    /**
     * After the user has chosen if they want to accept the permissions or not pass the [requestCode]
     * & [grantResults] from `onRequestPermissionsResult` to this method.
     *
     * @return `true` if accepted, `false` if rejected
     */

    @Deprecated("This method of asking for permissions will work, but forces certain design decisions. Implement at the app level")
    fun checkForResult(requestCode: Int, grantResults:IntArray):Boolean {
        // Every grant result must be granted, so on API 31+ all three requested permissions are
        // required; an empty array returns false.
        if (requestCode == WL_BLE_PERMISSIONS && (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }))
        {
            return true
        }else {
            return false
        }
    }

    @Deprecated("This method of asking for permissions will work, but forces certain design decisions. Implement at the app level")
    private fun checkSinglePermission(fromActivity:Activity, perm:String):Boolean {
        val s = fromActivity.baseContext.checkSelfPermission(perm)
        return s == PackageManager.PERMISSION_GRANTED
    }
}
