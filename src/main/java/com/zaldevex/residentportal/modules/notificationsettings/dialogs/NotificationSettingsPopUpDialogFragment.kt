/*
 * Shows a full-screen popup asking the user to opt in to notifications, and reports the chosen
 * action through a callback. getInstance stores the display flag and the callback in companion
 * fields, which every instance of this dialog shares, and then returns a new fragment. Both must
 * be set this way before the view is built, because initUi and the click listeners read them. When
 * the flag is set, the description and the main button switch to settings wording, and the main
 * button reports OPEN_SETTINGS instead of ENABLE_NOTIFICATION. Each of the three controls reports
 * its type and then dismisses the dialog.
 */
package com.zaldevex.residentportal.modules.notificationsettings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentTransaction

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogNotificationOptInPopUpBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment

class NotificationSettingsPopUpDialogFragment : BaseDialogFragment() {

    private var viewBinder: DialogNotificationOptInPopUpBinding? = null


    companion object {
        private var showContentForSystemSettings: Boolean = false
        /**
         * This is lateinit, so a tap that reaches it before getInstance has assigned it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var onButtonClick: ((AppConstants.NotificationPopupButtonType) -> (Unit))

        fun getInstance(
            showContentForSystemSettings: Boolean,
            onButtonClick: ((AppConstants.NotificationPopupButtonType) -> (Unit))
        ) : NotificationSettingsPopUpDialogFragment {
            this.showContentForSystemSettings = showContentForSystemSettings
            this.onButtonClick = onButtonClick
            return NotificationSettingsPopUpDialogFragment()
        }

    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Back presses and taps outside the dialog do not close it, so the user leaves through one
        // of its three controls.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinder = DialogNotificationOptInPopUpBinding.inflate(inflater, container, false)
        return viewBinder!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    // Initialize the UI
    private fun initUi() {
        viewBinder?.apply {
            imgBanner.removeColorFilter()
            // Only the text changes here; the same flag is checked again on tap to pick which
            // button type gets reported.
            if (showContentForSystemSettings) {
                txtDescription.text = getString(R.string.we_are_excited_to_anounce_text_two)
                btnEnableNotifications.text = getString(R.string.open_settings)
            }
            btnEnableNotifications.setOnClickListener {
                if (showContentForSystemSettings) {
                    onButtonClick.invoke(AppConstants.NotificationPopupButtonType.OPEN_SETTINGS)
                } else onButtonClick.invoke(AppConstants.NotificationPopupButtonType.ENABLE_NOTIFICATION)
                // dismissAllowingStateLoss lets the tap close the dialog even after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }
            btnRemindMeLater.setOnClickListener {
                onButtonClick.invoke(AppConstants.NotificationPopupButtonType.REMIND_ME_LATER)
                dismissAllowingStateLoss()
            }
            txtNoThanks.setOnClickListener {
                onButtonClick.invoke(AppConstants.NotificationPopupButtonType.NO_THANKS)
                dismissAllowingStateLoss()
            }
        }

    }


    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String) {
        show(fragmentTransition, strTag)
    }

    /**
     * Clears the message the dialog would send on dismiss before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        if (dialog != null) {
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

}
