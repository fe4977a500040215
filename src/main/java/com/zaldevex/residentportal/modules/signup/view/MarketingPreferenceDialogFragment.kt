/*
 * Shows a full-screen checklist of notifications over a blurred, animated parent and reports
 * either the adapter's edited list or a fully unchecked one. The adapter reports through its
 * callback whether anything is selected. That flag both gates the save button and shows or hides
 * the required-field error. Window setup, background alpha, blur and the parent's restore on
 * dismiss follow MarketingCommunicationOptInDialogFragment step for step.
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

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentMarketingPreferenceBinding
import com.zaldevex.residentportal.modules.base.BaseBindingDialogFragment
import com.zaldevex.residentportal.modules.signup.adapter.MarketingPreferenceAdapter
import com.zaldevex.residentportal.modules.signup.model.ComplianceNotification
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * Lets the user pick notifications, listed by label. Saving requires a selection reported by the
 * adapter; cancelling unchecks every item. A dialog the system rebuilds (on a rotation) has none
 * of its arguments, so it lists nothing and reports to no one.
 */
class MarketingPreferenceDialogFragment(
    var cParentLayout: View? = null,
    var cComplianceNotificationsList: List<ComplianceNotification>? = null,
    var cOnClickOfButtons: (actionTag: Int, notificationList: List<ComplianceNotification>?) -> Unit = { _, _ -> }
) :
    BaseBindingDialogFragment<DialogFragmentMarketingPreferenceBinding>() {
    override val layoutResource: Int
        get() = R.layout.dialog_fragment_marketing_preference
    // Rebuilt on each call to initRecyclerviewLayoutManager; save reports this adapter's
    // updatedList rather than the list passed in.
    private var mAdapter: MarketingPreferenceAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    // Set only by the adapter's callback. It stays false until the adapter reports a selection,
    // and it stays false for good when no list was given.
    private var mIsMarketPreferenceSelected: Boolean = false

    override fun onStart() {
        super.onStart()
        cParentLayout?.let { parent ->
            AnimationManager.shrinkAnimation(parent)
        }
    }

    // Same transparent, full-screen window as the opt-in dialog, with the same need for an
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
        initRecyclerviewLayoutManager()
        binding.txtMarketingPreferenceTitle.hideAndShowBackButton(false)

        // Without a reported selection, the click only shows the error and keeps the dialog open.
        // With one, it hides the error, reports updatedList under SAVE_PERFERENCE and closes.
        binding.btnSavePreferences.setOnClickListener {
            if (mIsMarketPreferenceSelected) {
                showOrHideRequiredFieldError(false)
                cOnClickOfButtons.invoke(
                    AppConstants.MARKETING_COMMUNICATION_CLICKS.SAVE_PERFERENCE.value,
                    mAdapter?.updatedList
                )
                close()
            } else {
                showOrHideRequiredFieldError(true)
            }
        }
        // Unchecks the items of the list passed in. These are the same objects the adapter shows,
        // because sortedBy copies the list but not its elements. The list is then reported in its
        // original order, not the sorted one.
        binding.txtCancelMarketingPreference.setOnClickListener {
            cComplianceNotificationsList?.forEach {
                it.isChecked = false
            }
            cOnClickOfButtons.invoke(
                AppConstants.MARKETING_COMMUNICATION_CLICKS.CANCEL_MARKETING_PERFERENCE.value,
                cComplianceNotificationsList
            )
            close()
        }
    }

    private fun initRecyclerviewLayoutManager() {
        // The null check means the layout manager and divider are created only once, so repeated
        // calls do not stack extra dividers. Without a context, neither is set.
        if (mLinearLayoutManager == null && context != null) {
            mLinearLayoutManager = LinearLayoutManager(context)
            val dividerItemDecoration =
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL
                )

            dividerItemDecoration.setDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )
                }!!
            )
            binding.rvMarketingPreference.addItemDecoration(dividerItemDecoration)
            binding.rvMarketingPreference.layoutManager = mLinearLayoutManager
        }
        // Items are ordered by getLabelString, so labels Text and Email list as Email, then Text.
        // A null or empty list sets no adapter, which leaves the flag false and save blocked.
        if (!cComplianceNotificationsList.isNullOrEmpty()) {
            val sortedList =
                cComplianceNotificationsList?.sortedBy { it.getLabelString() }

            if (!sortedList.isNullOrEmpty()) {
                // On each report from the adapter, true clears the error and allows saving, while
                // false shows the error and blocks saving.
                mAdapter =
                    MarketingPreferenceAdapter(sortedList) { flag ->
                        mIsMarketPreferenceSelected = flag
                        showOrHideRequiredFieldError(!flag)
                    }
                binding.rvMarketingPreference.adapter = mAdapter
            }
        }
    }

    // Resets the background alpha to 255, removes the blur and animates the parent back, under the
    // same attachment and parent checks as the opt-in dialog.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let { mActivity ->
            context?.let {
                if (cParentLayout != null) {
                    if (isBindingInitialized()) {
                        binding.clRootMarketingPreferenceLayout.background.alpha = 255
                    }
                    BlurryView.removeView(cParentLayout as ViewGroup)
                    AnimationManager.growAnimation(cParentLayout as ViewGroup)
                }
            }
        }
    }

    fun close() {
        dismiss()
    }

    // Same 144-of-255 background alpha and blur posted 100 ms later as the opt-in dialog, with the
    // context checked again once the delay ends.
    private fun setBackGroundGradientAndBlurView() {
        if (!isBindingInitialized()) return
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootMarketingPreferenceLayout)

        if (isBindingInitialized()) {
            binding.clRootMarketingPreferenceLayout.background.alpha = 144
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

    // Hands the flag to the project's setVisibility extension on the error text; every caller
    // passes true exactly when nothing is selected.
    private fun showOrHideRequiredFieldError(isVisible: Boolean) {
        binding.txtRequiredFieldError.setVisibility(isVisible)
    }
}
