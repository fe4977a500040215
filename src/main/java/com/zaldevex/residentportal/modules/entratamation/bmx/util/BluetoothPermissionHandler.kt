/*
 * Walks an activity through making Bluetooth usable. On Android 12 and later it first asks for the
 * connect and scan runtime permissions, and once they are held it asks the system to switch the
 * adapter on. startBluetoothPermission is the entry point. Results from the permission launcher
 * and the enable-Bluetooth launcher come back asynchronously and go to the
 * OnPermissionHandlerListener given at construction. A permanent denial also shows a dialog that
 * can open this app's system settings page.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx.util

import android.Manifest
import android.app.Activity.RESULT_OK
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper

/**
 * Both launchers are registered while the object is built, so AndroidX requires it to be
 * constructed before the activity reaches STARTED, for example in onCreate.
 */
class BluetoothPermissionHandler(
    private val componentActivity: ComponentActivity,
    private val mOnPermissionHandlerListener: OnPermissionHandlerListener
) {
    private val DENIED: Int = 1
    private val EXPLAINED: Int = 2
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> = componentActivity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        permissions.filterNot { it.value }.map { it.key }.apply {
            // Example: for {CONNECT=true, SCAN=false}, if a rationale is available for SCAN, only
            // onBluetoothPermissionDenied is called; without one, the permanent callback and the
            // settings dialog fire. When several permissions are refused, both groups can fire
            // from one result.
            if (isNotEmpty()) {
                // A rationale can still be shown for plain denials; otherwise the denial is permanent
                groupBy {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            componentActivity,
                            it
                        )
                    ) DENIED else EXPLAINED
                }.apply {
                    get(DENIED)?.let {
                        mOnPermissionHandlerListener.onBluetoothPermissionDenied()
                    }
                    get(EXPLAINED)?.let {
                        // Passes every requested permission name from the result map, including
                        // any that were granted.
                        mOnPermissionHandlerListener.onBluetoothPermissionDeniedPermanent(permissions.keys.toList())
                        showSettingDialog()
                    }
                }
            } else {
                // Every requested permission was granted, so the flow goes straight on to asking
                // for the adapter to be turned on.
                initBluetoothOnRequest()
            }
        }
    }
    /**
     * Receives the outcome of the system enable-Bluetooth prompt launched from
     * startBluetoothPermission or initBluetoothOnRequest; any result other than RESULT_OK, such as
     * the user declining, counts as failure.
     */
    private var requestOldBluetoothPermissions: ActivityResultLauncher<Intent> = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            mOnPermissionHandlerListener.onBluetoothOnActivated()
        } else {
            mOnPermissionHandlerListener.onBluetoothOnFailed()
        }
    }

    fun startBluetoothPermission() {
        // Runtime Bluetooth permissions are needed only on Android 12 and later; on older versions
        // this list is always empty, so the adapter branch below runs directly.
        val requiredPermissions: List<String> = when {

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                listOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                )
            }

            else -> emptyList()
        }.filter {
            ContextCompat.checkSelfPermission(
                componentActivity,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }

        // If any permission is missing, both are requested together, and the flow resumes in the
        // requestMultiplePermissions callback.
        if (requiredPermissions.isNotEmpty()) {
            when {

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    requestMultiplePermissions.launch(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                        )
                    )
                }

                else -> {
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                        requestOldBluetoothPermissions.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                }
            }
        } else {
            // The permissions are already held here. A null adapter means no Bluetooth hardware,
            // an adapter that is off triggers the enable prompt, and one that is on reports
            // success at once.
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                mOnPermissionHandlerListener.onBluetoothNotFound()
                return
            } else if (!bluetoothAdapter.isEnabled) {
                requestOldBluetoothPermissions.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else if (bluetoothAdapter.isEnabled) {
                mOnPermissionHandlerListener.onBluetoothOnActivated()
            }
        }
    }

    /**
     * Reached after the permissions are granted. If the adapter is missing or already on, no
     * listener call is made here.
     */
    fun initBluetoothOnRequest() {
        try {
            val bluetoothManager = componentActivity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter.isEnabled) {
                    requestOldBluetoothPermissions.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        } catch (ignored: Throwable) {
            // Any throwable, including from the service cast, is printed and handed to
            // FirebaseHelper instead of propagating.
            ignored.printStackTrace()
            FirebaseHelper.throwNonFatalException(ignored)
        }
    }

    private fun showSettingDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(componentActivity)
        builder.setMessage(
            componentActivity.resources.getString(
                R.string.lblBleRuntimePermissionMessage,
                componentActivity.resources.getString(R.string.app_name)
            )
        ).setNegativeButton(R.string.settings) { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI points the details screen at this app, where the user can grant the
            // permissions by hand.
            val uri = Uri.fromParts("package", componentActivity.packageName, null)
            intent.data = uri
            componentActivity.startActivity(intent)
        }.setPositiveButton(R.string.cancel) { dialog, _ ->
            mOnPermissionHandlerListener.onBluetoothOnFailed()
            // Cancel ends the flow as a failure; the settings button leaves the app without
            // calling the listener.
            dialog.dismiss()
        }
        builder.show()
    }

}
