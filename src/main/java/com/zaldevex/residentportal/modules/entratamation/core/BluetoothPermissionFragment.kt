/*
 * Runs the Bluetooth permission and enable flow and reports the outcome to
 * mOnBluetoothHandleCallbackListener. On Android 12 and later it first makes sure
 * BLUETOOTH_CONNECT and BLUETOOTH_SCAN are granted, requesting them or offering app settings. Once
 * permitted, it reports a missing adapter, asks the system to enable Bluetooth, or reports
 * activation. The enable result returns through onActivityResult and the permission result through
 * onRequestPermissionsResult, and both feed back into the same listener.
 */
package com.zaldevex.residentportal.modules.entratamation.core

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.bmx.util.OnBluetoothHandleCallbackListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper

//region Bluetooth
open class BluetoothPermissionFragment : BaseFragment(), OnRequestPermissionCallback {

    /**
     * Set by onBluetoothRequest. Every callback uses a safe call, so an unset listener simply
     * hears nothing.
     */
    var mOnBluetoothHandleCallbackListener: OnBluetoothHandleCallbackListener? = null
    private val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 110
    private val REQUEST_ENABLE_BT = 1

    /**
     * Kept so a second call while a dialog is still showing returns early instead of stacking
     * another dialog.
     */
    private var builderBleDialog: AlertDialog? = null
    private var builderBlePermissionDialog: AlertDialog? = null

    /**
     * Runtime permissions that exist only from Android 12 (API 31); below that level the flow
     * skips the check.
     */
    private var permissionsRequired = arrayOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN
    )


    fun startBluetoothPermission() {
        // Does nothing while the fragment is detached.
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!EntratamationUtils.hasAllPermissionsGranted(permissionsRequired, requireContext())) {
                    // When no rationale is due for either permission, the system prompt is shown.
                    // If either one has a rationale pending, the user is sent to the settings
                    // dialog instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_SCAN)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT)) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            permissionsRequired,
                            REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS
                        )
                    } else {
                        showPermissionSettingDialog()
                    }
                } else {
                    initRequestBluetoothOn()
                }
            } else {
                initRequestBluetoothOn()
            }
        }
    }


    /**
     * Every call in this class uses the default, so an already-enabled adapter always reports
     * activation.
     */
    private fun initRequestBluetoothOn(shouldCallCallback: Boolean = true) {
        try {
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // A null default adapter means the device has no Bluetooth.
            if (mBluetoothAdapter == null) {
                mOnBluetoothHandleCallbackListener?.onBluetoothNotFound()
                return
            }
            if (!mBluetoothAdapter.isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // The user's answer arrives in onActivityResult under REQUEST_ENABLE_BT.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
            } else {
                if (shouldCallCallback)
                    mOnBluetoothHandleCallbackListener?.onBluetoothOnActivated()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            FirebaseHelper.throwNonFatalException(t)
        }
    }

    override fun onBluetoothRequest(mOnPermissionHandlerListener: OnBluetoothHandleCallbackListener) {
        this.mOnBluetoothHandleCallbackListener = mOnPermissionHandlerListener
        startBluetoothPermission()
    }

    /**
     * Offered when the user declines enabling Bluetooth on Android 12 and later. The negative
     * button opens Bluetooth settings without a callback, and the positive one reports failure.
     */
    fun showBleSettingDialog() {
        if (builderBleDialog != null && builderBleDialog!!.isShowing)
            return
        builderBleDialog = AlertDialog.Builder(requireActivity())
            .setMessage(
                requireActivity().resources.getString(
                    R.string.lblBlePermissionMessage,
                    requireActivity().resources.getString(R.string.app_name)
                )
            )
            .setNegativeButton(R.string.settings) { _, _ ->
                val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                requireActivity()?.startActivity(intent)
            }
            .setPositiveButton(R.string.cancel) { dialog, which ->
                this@BluetoothPermissionFragment.mOnBluetoothHandleCallbackListener?.onBluetoothOnFailed()
                dialog.dismiss()
            }
            .create()
        builderBleDialog?.show()
    }

    /**
     * Same pattern, but the settings button opens this app's details page so permissions can be
     * granted there.
     */
    private fun showPermissionSettingDialog() {
        if (builderBlePermissionDialog != null && builderBlePermissionDialog!!.isShowing)
            return
        builderBlePermissionDialog = AlertDialog.Builder(requireActivity())
            .setMessage(
                requireActivity().resources.getString(
                    R.string.lblBleRuntimePermissionMessage,
                    requireActivity().resources.getString(R.string.app_name)
                )
            )
            .setNegativeButton(R.string.settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                requireActivity().startActivity(intent)

            }
            .setPositiveButton(R.string.cancel) { dialog, which ->
                this@BluetoothPermissionFragment.mOnBluetoothHandleCallbackListener?.onBluetoothOnFailed()
                dialog.dismiss()
            }
            .create()
        builderBlePermissionDialog?.show()
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                //successfully turned on
                try {
                    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (mBluetoothAdapter != null) {
                        // RESULT_OK is re-checked against the adapter state, and activation is
                        // reported only if it is really on. A null adapter reports nothing.
                        if (!mBluetoothAdapter.isEnabled) {
                            // bluetooth is still disabled
                            this@BluetoothPermissionFragment.mOnBluetoothHandleCallbackListener?.onBluetoothOnFailed()
                        } else {
                            this@BluetoothPermissionFragment.mOnBluetoothHandleCallbackListener?.onBluetoothOnActivated()
                        }
                    }
                } catch (t: Throwable) {
                    this@BluetoothPermissionFragment.mOnBluetoothHandleCallbackListener?.onBluetoothOnFailed()
                    t.printStackTrace()
                    FirebaseHelper.throwNonFatalException(t)
                }
            } else {
                // A declined request shows the settings dialog on Android 12 and later, and
                // reports failure directly on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    showBleSettingDialog()
                else
                    this@BluetoothPermissionFragment.mOnBluetoothHandleCallbackListener?.onBluetoothOnFailed()
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            // Seeded with the legacy permissions as granted, but only SCAN and CONNECT are
            // checked. A missing entry reads as null, never GRANTED. For example, results
            // [GRANTED, DENIED] or an empty array lead to the settings dialog.
            val perms = HashMap<String, Int>()
            // Initialize the map with both permissions
            perms[android.Manifest.permission.BLUETOOTH] = PackageManager.PERMISSION_GRANTED
            perms[android.Manifest.permission.BLUETOOTH_ADMIN] = PackageManager.PERMISSION_GRANTED
            // Fill with actual results from user
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            // Check for both permissions
            if (perms[Manifest.permission.BLUETOOTH_SCAN] == PackageManager.PERMISSION_GRANTED
                && perms[Manifest.permission.BLUETOOTH_CONNECT] == PackageManager.PERMISSION_GRANTED
            ) {
                initRequestBluetoothOn()
            } else {
                showPermissionSettingDialog()
            }
        } else {
            // Other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
//endregion
