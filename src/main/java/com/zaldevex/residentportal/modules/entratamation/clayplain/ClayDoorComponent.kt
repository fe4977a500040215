/*
 * Runs a door unlock through a ClayLoginViewModel and shows its progress in a dialog. openDoorLock
 * asks the view model to open the lock and then calls showSaltoDialog, which builds and shows the
 * dialog and stores its close button in mCloseButton. It then observes the view model's unlock
 * status and updates the dialog's heading, message, progress bar and close button for each status.
 * The status observer needs showSaltoDialog to have run first, because several of its branches use
 * mCloseButton. Only one status observer stays registered at a time, and mUnlockObserver tracks
 * it.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.entratamation.clayplain.enums.ClaySDKStatus
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * mContext is used for dialogs and resources, and openDoorLock also casts it to LifecycleOwner.
 */
class ClayDoorComponent(
    private val mContext: Context,
    private val mClayLoginViewModel: ClayLoginViewModel

) {
    /**
     * Holds the observer from the latest openDoorLock call so the next call can unregister it.
     */
    private var mUnlockObserver: Observer<ClaySDKStatus?>? = null

    /**
     * Each call shows a new dialog and replaces the previous call's observer on claySDKStatusUnlock.
     */
    fun openDoorLock(){
        // Starts the unlock in the view model; the results come back as statuses through
        // getClaySDKStatusUnlock.
        mClayLoginViewModel?.openLock()
        // Must run before the observer is registered, because it assigns mCloseButton, which the
        // UNLOCKED and error branches read.
        val dialogView = showSaltoDialog(mContext)
        val headerTxt = dialogView.findViewById<TextView>(R.id.txtDialogHeading)
        val messageTxt = dialogView.findViewById<TextView>(R.id.txtDialogMessage)
         val progressB = dialogView.findViewById<ProgressBar>(R.id.pbSalto)
        // Without this removal, an older observer would keep writing into the views of an earlier
        // dialog.
        mUnlockObserver?.let { mClayLoginViewModel.getClaySDKStatusUnlock().removeObserver(it) }
        val observer = Observer<ClaySDKStatus?> {
            printLoge(this,"ClaySDKStatus$it")
            // A null status, or any status without its own branch, leaves the dialog unchanged.
            when (it) {
                // INVISIBLE hides the bar but keeps its space in the layout, so the dialog does
                // not shift between states.
                ClaySDKStatus.LOOKING_FOR_LOOKS -> {
                    headerTxt.text = getString(R.string.looking)
                    messageTxt.text = mContext.getString(R.string.looking_for_your_locks)
                    messageTxt.visibility = View.VISIBLE
                    progressB.visibility = View.INVISIBLE


                }
                ClaySDKStatus.LOCK_FOUND -> {
                    headerTxt.text = getString(R.string.unlocking)
                    messageTxt.visibility = View.INVISIBLE
                    progressB.visibility = View.VISIBLE
                    // The bar moves in fixed steps: 30 when the lock is found, 50 while unlocking,
                    // and 100 once unlocked.
                    progressB.progress = 30


                }
                ClaySDKStatus.UNLOCKING -> {
                    messageTxt.visibility = View.INVISIBLE
                    progressB.progress = 50


                }
                ClaySDKStatus.UNLOCKED -> {
                    progressB.progress = 100
                    headerTxt.text = mContext.getString(R.string.unlocked).capitalize()
                    // Close the dialog automatically shortly after unlocking
                    Handler(Looper.getMainLooper()).postDelayed({
                        // This clicks whichever button mCloseButton holds when the delay ends,
                        // which runs the dismiss listener set in showSaltoDialog.
                        mCloseButton.performClick()
                    }, 2000)
                }
                // A missing lock and a timeout share one screen: the close button is shown and the
                // bar is hidden.
                ClaySDKStatus.LOCK_NOT_FOUND, ClaySDKStatus.TIMEOUT_REACHED_ERROR -> {
                        mCloseButton.visibility = View.VISIBLE
                    progressB.visibility = View.INVISIBLE
                    messageTxt.visibility = View.VISIBLE
                    headerTxt.text = mContext.getString(R.string.lock_not_found)
                    messageTxt.text =mContext.getString(R.string.please_close_andtry_again)

                }
                // Shows the same lock-not-found texts as the branch above.
                ClaySDKStatus.CUSTOM_ERROR -> {
                    mCloseButton.visibility = View.VISIBLE
                    progressB.visibility = View.INVISIBLE
                    messageTxt.visibility = View.VISIBLE
                    headerTxt.text = mContext.getString(R.string.lock_not_found)
                    messageTxt.text =mContext.getString(R.string.please_close_andtry_again)

                }
                else -> {}
            }
        }
        mUnlockObserver = observer
        // Throws ClassCastException if mContext is not a LifecycleOwner, and ties this
        // registration to that owner's lifecycle.
        mClayLoginViewModel.getClaySDKStatusUnlock().observe(mContext as LifecycleOwner, observer)
    }
    private fun showBLERuntimePermissionDialog() {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(
            mContext.resources?.getString(
                R.string.lblBleRuntimePermissionMessage,
                mContext.resources?.getString(R.string.app_name)
            )
        )
            .setNegativeButton(R.string.settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", mContext.packageName, null)
                intent.data = uri
                mContext.startActivity(intent)
            }
            .setPositiveButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Set by each showSaltoDialog call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCloseButton:ImageView
    /**
     * Returns the inflated view so the caller can look up its heading, message and progress bar.
     */
    fun showSaltoDialog(context: Context): View {
        val builder = AlertDialog.Builder(
            context,
            if (ThemeHelper.isDarkThemeEnabled()) androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert else androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
        )
        val dialog: AlertDialog = builder.create()
        // Inflated with a null parent because the dialog attaches the view itself through setView.
        val dialogView = context.getLayoutInflater().inflate(R.layout.layout_salto_dialog, null)
        dialog.setView(dialogView)
        mCloseButton = dialogView.findViewById(R.id.imgClose)
        mCloseButton.setOnClickListener {
            dialog.dismiss()
        }
        // The casts throw ClassCastException unless salto_progress_bg is a layer list whose
        // progress layer is a ScaleDrawable.
        val progressBar:LayerDrawable= (mContext?.resources?.getDrawable(R.drawable.salto_progress_bg,null) as LayerDrawable)
        val backgroundLayer: Drawable? = progressBar.findDrawableByLayerId(R.id.progress) as ScaleDrawable
        // Color.parseColor throws IllegalArgumentException if the stored branding color is not a
        // valid color string.
        backgroundLayer?.setTint(Color.parseColor(PreferenceHelper.brandingThemeColorPrimary))
        dialogView.findViewById<ProgressBar>(R.id.pbSalto).progressDrawable = mContext?.resources?.getDrawable(R.drawable.salto_progress_bg,null)
        // The transparent window lets the layout's own background and shape show without the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Lets the user dismiss the dialog with back or an outside touch, not only with the close
        // button.
        dialog.setCancelable(true)!!
        dialog.show()
        return dialogView
    }


}
