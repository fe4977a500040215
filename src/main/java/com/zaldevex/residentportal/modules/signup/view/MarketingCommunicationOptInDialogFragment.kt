/*
 * Presents a full-screen, translucent opt-in dialog over a parent view, and turns each of its
 * three buttons into a single callback. onStart runs shrinkAnimation on the parent, and init
 * paints the gradient background and posts a BlurryView over the parent. onDismiss removes the
 * blur and runs growAnimation, so whatever dismisses the dialog restores the parent. The customize
 * button hands the same parent, list and callback to MarketingPreferenceDialogFragment, which then
 * makes the report.
 */
package com.zaldevex.residentportal.modules.signup.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentMarketingCommunicationOptInBinding
import com.zaldevex.residentportal.modules.base.BaseBindingDialogFragment
import com.zaldevex.residentportal.modules.signup.model.ComplianceNotification
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * Shows the marketing opt-in choices. Every outcome reports through cOnClickOfButtons with an
 * action tag and the list, whose isChecked flags are set in place first. A dialog the system
 * rebuilds (on a rotation) has none of its arguments, so it shows the layout's text and reports
 * to no one.
 */
class MarketingCommunicationOptInDialogFragment(
    var cParentLayout: View? = null,
    var cComplianceNotificationsList: List<ComplianceNotification>? = null,
    var cStrMarketingCommunicationVerbiage: String? = null,
    var cFragmentManager: FragmentManager? = null,
    var cOnClickOfButtons: (actionTag: Int, notificationList: List<ComplianceNotification>?) -> Unit = { _, _ -> }
) :
    BaseBindingDialogFragment<DialogFragmentMarketingCommunicationOptInBinding>() {
    override val layoutResource: Int
        get() = R.layout.dialog_fragment_marketing_communication_opt_in

    // Runs on every start of the dialog, so the parent's animation can replay after a return from
    // the background; it does nothing when no parent was passed.
    override fun onStart() {
        super.onStart()
        cParentLayout?.let { parent ->
            AnimationManager.shrinkAnimation(parent)
        }
    }

    // Builds a bare Dialog whose window is transparent, full-screen (-1 is MATCH_PARENT) and drawn
    // under the status bar, so the bound layout supplies everything visible; it expects an
    // attached context.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = RelativeLayout(activity)
        relativeLayout.layoutParams = ViewGroup.LayoutParams(-1, -1)

        val mDialog = context?.let { Dialog(it) }
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(relativeLayout)
        mDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mDialog?.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return mDialog!!
    }

    override fun renderView() {
        init()
    }

    private fun init() {
        setBackGroundGradientAndBlurView()
        binding.txtMarketingCommunicationTitle.hideAndShowBackButton(false)
        // Null, empty or whitespace-only verbiage leaves the layout's own text in place.
        if (!cStrMarketingCommunicationVerbiage.isNullOrBlank()) {
            binding.txtMarketingCommunicationVerbiage.text = cStrMarketingCommunicationVerbiage
        }

        // The callback is passed on unchanged, so the preference dialog's save or cancel reports
        // to the same listener. Nothing is shown when no FragmentManager was passed, but this
        // dialog still closes.
        binding.btnCustomizeMyPreferences.setOnClickListener {
            close()
            cFragmentManager?.let {
                MarketingPreferenceDialogFragment(
                    cParentLayout = cParentLayout,
                    cComplianceNotificationsList = cComplianceNotificationsList,
                    cOnClickOfButtons = cOnClickOfButtons
                ).showNow(
                    it, "SavePreference"
                )
            }
        }

        // Marks every item as checked in place before reporting, so the listener gets the same
        // objects with every isChecked true. A null list is reported as null.
        binding.btnReceiveAll.setOnClickListener {
            cComplianceNotificationsList?.forEach {
                it.isChecked = true
            }
            cOnClickOfButtons.invoke(
                AppConstants.MARKETING_COMMUNICATION_CLICKS.Receive_All.value,
                cComplianceNotificationsList
            )
            close()
        }

        // Closes before unchecking and reporting, which is the reverse of the receive-all order;
        // the list still arrives with every isChecked false.
        binding.txtCancelMarketingCommunication.setOnClickListener {
            close()
            cComplianceNotificationsList?.forEach {
                it.isChecked = false
            }
            cOnClickOfButtons.invoke(
                AppConstants.MARKETING_COMMUNICATION_CLICKS.CANCEL_MARKETING_COMMUNICATION.value,
                cComplianceNotificationsList
            )
        }
    }

    // Restores the opaque background (alpha 255 of 255), removes the blur and animates the parent
    // back. This runs only while the dialog is attached and a parent is set, and it touches the
    // binding only if the binding was created.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let { mActivity ->
            context?.let {
                if (cParentLayout != null) {
                    if (isBindingInitialized()) {
                        binding.clRootMarketingCommunicationLayout.background.alpha = 255
                    }
                    BlurryView.removeView(cParentLayout as ViewGroup)
                    AnimationManager.growAnimation(cParentLayout!!)
                }
            }
        }
    }

    // All three buttons exit through here, so each exit reaches onDismiss and the parent's
    // restore.
    fun close() {
        dismiss()
    }

    // Drops the gradient's alpha to 144 of 255, about 56 percent opaque, so the blurred parent
    // shows through. The blur is posted 100 ms later, and the context is checked again inside the
    // runnable because the fragment may have detached by then.
    private fun setBackGroundGradientAndBlurView() {
        if (!isBindingInitialized()) return
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootMarketingCommunicationLayout)

        if (isBindingInitialized()) {
            binding.clRootMarketingCommunicationLayout.background.alpha = 144
        }
        activity?.let { mActivity ->
            context?.let {
                if (cParentLayout != null) {
                    // Blur the parent layout shown behind the dialog
                    Handler().postDelayed({
                        context?.let { mContext ->
                            BlurryView.with(mContext).radius(16).sampling(1)
                                .onto(cParentLayout as ViewGroup)
                        }
                    }, 100)
                }
            }
        }
    }
}
