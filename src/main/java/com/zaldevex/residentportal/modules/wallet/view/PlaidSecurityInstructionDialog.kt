/*
 * Shows a full-screen dialog that explains a bank-linking step, then hands the user's chosen
 * workflow back to the caller through a callback. getInstance stores the mode flag and callback in
 * companion fields, and showPlaidInstructionDialog adds the fragment. onCreateView inflates the
 * binding, tints the dialog background, schedules a blur of the host screen and fills the texts
 * for either the Plaid link mode or the ACH refund mode. onStart shrinks the host root layout and
 * onDismiss removes the blur and grows it back, so these two steps work as a pair.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentPlaidSecurityInstructionBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.LimitPaymentMethodAccountHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class PlaidSecurityInstructionDialog : BaseDialogFragment() {

    private var mBinder: DialogFragmentPlaidSecurityInstructionBinding? = null
    private var mRootLayout: ConstraintLayout? = null

    companion object {
        /**
         * Companion fields are shared by every instance and outlive any single dialog, so the last
         * getInstance call decides the mode and callback for all of them.
         */
        private var mOnContinueClick: ((AppConstants.ACH_REDIRECT_WORKFLOW) -> Unit)? = null
        private var mIsPlaidLinkFlow = true
        fun getInstance(
            isPlaidLinkFlow: Boolean = true,
            onContinueClick: ((AppConstants.ACH_REDIRECT_WORKFLOW) -> Unit)
        ): PlaidSecurityInstructionDialog {
            this.mIsPlaidLinkFlow = isPlaidLinkFlow
            this.mOnContinueClick = onContinueClick
            return PlaidSecurityInstructionDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        mRootLayout?.let {
            AnimationManager.shrinkAnimation(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        // If the fragment has no context, dialog stays null and the !! on the return throws.
        val dialog = context?.let { Dialog(it) }

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(layout)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog?.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog!!
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            mBinder?.clPlaidInstruction?.let {
                BackgroundHelper.drawBackgroundWithGradient(it)
            }
            // Alpha 144 of 255 makes the gradient partly see-through over the blurred screen
            // behind it. onDismiss sets it back to 255.
            mBinder?.clPlaidInstruction?.background?.alpha = 144
            // This is called before initUi assigns mRootLayout. Because the runnable runs 300 ms
            // later, the null check sees the layout initUi found. The blur is skipped when the
            // host is not DashBoardActivity.
            Handler().postDelayed({
                if (mRootLayout != null) {
                    context?.let { ctx ->
                        mRootLayout?.let { BlurryView.with(ctx).radius(16).sampling(1).onto(it) }
                    }
                }
            }, 300)
        } catch (e: Exception) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_plaid_security_instruction, container, false
        )
        val view = mBinder?.root
        // The layout's data-binding variable, also named mBinder, receives this dialog instance.
        mBinder?.mBinder = this@PlaidSecurityInstructionDialog
        setBackGroundGradientAndBlurView()
        initUi()
        return view
    }

    private fun initUi() {
        // This is the only place mRootLayout is set. It stays null for any other host activity,
        // which turns off the blur, shrink and grow steps.
        mRootLayout = (activity as? DashBoardActivity)?.rootLayout
        if (mIsPlaidLinkFlow) {
            mBinder?.txtMessage?.text = getString(R.string.lblPlaidSecurityInstructionBody)
            mBinder?.txtHeaderPlaidSecurityInstruction?.text =
                getString(R.string.lblPlaidSecurityInstructionTitle)
            mBinder?.txtHeaderPlaidSecurityInstruction?.visibility = View.VISIBLE
            mBinder?.imgHeaderLogo?.visibility = View.VISIBLE
            mBinder?.btnContinue?.text = getString(R.string.continueLabel)
            mBinder?.btnNo?.text = getString(R.string.cancel)
            mBinder?.btnNo?.visibility = View.VISIBLE
            // The limit message is filled only when a remaining limit exists. Otherwise the
            // layout's own text stays.
            if (LimitPaymentMethodAccountHelper.getRemainingLimit().isNotNull()) {
                mBinder?.txtMaxAccountLimitMessage?.text = context?.getString(
                    R.string.lblMaxAccountLimitPlaid,
                    LimitPaymentMethodAccountHelper.getRemainingLimit()
                )
            }
        } else {
            initViewForACHRefund()
        }

        mBinder?.btnNo?.setOnClickListener {
            dismiss()
        }

        // Continue reports PLAID in both modes. It dismisses first and then invokes the callback,
        // so the caller's next screen opens after this dialog has started to close.
        mBinder?.btnContinue?.setOnClickListener {
            dismiss()
            mOnContinueClick?.invoke(AppConstants.ACH_REDIRECT_WORKFLOW.PLAID)
        }

        mBinder?.btnVerifyBankManually?.setOnClickListener {
            dismiss()
            mOnContinueClick?.invoke(AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH)
        }
    }

    fun showPlaidInstructionDialog(transaction: FragmentManager?) {
        try {
            // Calling this a second time on an instance that is already added does nothing, so the
            // same fragment is never shown twice.
            if (this.isAdded) return
            transaction?.let {
                super.show(it, "Generic Dialog")
            }
        } catch (e: Exception) {
            e.message?.let { printLoge(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs only when a root layout was found, which matches the condition used for the
        // shrink in onStart.
        mRootLayout?.let {
            mBinder?.clPlaidInstruction?.background?.alpha = 255
            mRootLayout?.let {
                BlurryView.removeView(it)
            }
            AnimationManager.growAnimation(mRootLayout!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the callback is kept, so a recreated dialog still reaches
        // the caller. On a real destroy it is cleared, and later button taps invoke nothing.
        if (activity?.isChangingConfigurations != true) {
            mOnContinueClick = null
        }
    }

    /**
     * Refund mode changes only the message and button texts and shows the sub-message. The header
     * and logo keep whatever visibility the layout gives them.
     */
    private fun initViewForACHRefund() {
        mBinder?.txtMessage?.text = getString(R.string.achRefundPlaidPopupVerbiage)
        mBinder?.btnContinue?.text = getString(R.string.yesContinue)
        mBinder?.btnNo?.visibility = View.VISIBLE
        mBinder?.txtSubMessage?.visibility = View.VISIBLE
    }
}
