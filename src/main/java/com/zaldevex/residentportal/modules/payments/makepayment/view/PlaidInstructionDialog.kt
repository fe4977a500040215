/*
 * Shows a full-screen confirmation dialog over a blurred, shrunken dashboard and, when the user
 * taps Yes, hands control back to the screen it came from. getInstance stores the container id,
 * payment method type, message and origin screen in companion fields, and initUi later reads them
 * to set the message and route the Yes tap. onCreateView inflates the layout, tints its background
 * and schedules the blur. onStart shrinks the host root layout and onDismiss undoes the tint, the
 * blur and the shrink, so those steps must stay paired.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.view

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
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants.NAVIGATED_PLAID_INSTRUCTION
import com.zaldevex.residentportal.databinding.DialogFragmentPlaidInstructionBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PlaidInactiveAccountSelectionFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPSelectPaymentTypeFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.SelectPaymentTypeFragment
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.RPAddEditPaymentMethodFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class PlaidInstructionDialog : BaseDialogFragment() {

    /**
     * The arguments are companion fields, not per-instance state, so every instance reads the
     * values from the latest getInstance call, and the values outlive the dialog.
     */
    companion object {
        private var mContainerId: Int? = null
        private var mpaymentMethodType: Int? = null
        private var mStrMessageToDisplay: String? = null
        private var mNavigatedFromInactiveAccountScreen = NAVIGATED_PLAID_INSTRUCTION.SELECT_PAYMENT_TYPE
        /**
         * Inside also, this is the companion, so the assignments write the shared fields and the
         * new dialog is only returned; for example getInstance(5, 2, msg) with the default origin
         * routes Yes to navigateToCard(5, 2) on the select-payment-type fragment.
         */
        fun getInstance(containerId:Int? = null,paymentMethodType:Int? = null,strMessageToDisplay: String?, navigatedFromInactiveAccountScreen:NAVIGATED_PLAID_INSTRUCTION = NAVIGATED_PLAID_INSTRUCTION.SELECT_PAYMENT_TYPE) = PlaidInstructionDialog().also {
            this.mContainerId = containerId
            this.mpaymentMethodType = paymentMethodType
            this.mStrMessageToDisplay = strMessageToDisplay
            this.mNavigatedFromInactiveAccountScreen = navigatedFromInactiveAccountScreen
        }
    }
    /**
     * Reverses onStart and setBackGroundGradientAndBlurView: the background returns to full
     * opacity (255), the blur overlay is removed from the host root and that root grows back.
     * Nothing happens when no DashBoardActivity root was found.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mRootLayout !=null){
            mBinder?.clPlaidInstruction?.background?.alpha = 255
            mRootLayout?.let { BlurryView.removeView(it) }
            AnimationManager.growAnimation(mRootLayout!!)
        }
    }

    /**
     * Shrinks the dashboard root behind the dialog each time the dialog starts; onDismiss grows it
     * back.
     */
    override fun onStart() {
        super.onStart()
        if (mRootLayout != null) {
            AnimationManager.shrinkAnimation(mRootLayout!!)
        }
    }

    // Full-screen, transparent, untitled dialog with a slide up/down animation
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = RelativeLayout(activity)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Needs an attached context; without one the dialog stays null and the non-null assertion
        // at the return throws.
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(contentView)

        // A transparent, match-parent window with a translucent status bar lets the blurred,
        // shrunken dashboard show around the dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog?.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)

        return dialog!!
    }

    private var mBinder: DialogFragmentPlaidInstructionBinding? = null
    /**
     * Root layout of the host DashBoardActivity, set in initUi; it stays null under any other
     * host, which turns off the blur and the shrink and grow animations.
     */
    private var mRootLayout: ConstraintLayout? = null

    private fun setBackGroundGradientAndBlurView() {
        try {
            mBinder?.clPlaidInstruction?.let {
                BackgroundHelper.drawBackgroundWithGradient(
                    it
                )
            }
            // Alpha 144 of 255 leaves the gradient about 56% opaque, so the blurred dashboard
            // shows through it.
            mBinder?.clPlaidInstruction?.background?.alpha = 144
            // The blur runs 300 ms later on this thread's looper, after initUi has assigned
            // mRootLayout; run at once, it would still see null.
            Handler().postDelayed({
                if (mRootLayout != null) {
                    if (context != null) {
                        BlurryView.with(context!!).radius(16).sampling(1).onto(mRootLayout!!)
                    }
                }
            }, 300)
        } catch (ex: Exception) {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinder = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_plaid_instruction, container, false
        )
        val view = mBinder?.root
        mBinder?.mBinder = this
        setBackGroundGradientAndBlurView()
        initUi()
        return view
    }

    private fun initUi() {
        mRootLayout = (activity as? DashBoardActivity)?.rootLayout
        if (!CommonUtilityHelper.isStringNullOrEmpty(mStrMessageToDisplay)) {
            mBinder?.txtMessage?.text = mStrMessageToDisplay
        }
        mBinder?.btnNo?.setOnClickListener {
            dismiss()
        }
        mBinder?.btnYes?.setOnClickListener {
            dismiss()
            // The dialog closes first, then the origin screen chosen in getInstance decides which
            // fragment continues the flow.
            when (mNavigatedFromInactiveAccountScreen) {
                NAVIGATED_PLAID_INSTRUCTION.PLAID_INACTIVE -> {
                    // The inactive-account fragment is looked up by a tag equal to its class
                    // simple name; if none is found, Yes only closes the dialog.
                    val fragment = activity?.supportFragmentManager?.findFragmentByTag(
                        PlaidInactiveAccountSelectionFragment().javaClass.simpleName
                    )
                    if (fragment is PlaidInactiveAccountSelectionFragment) {
                        fragment.navigateToCard()
                    }
                }
                NAVIGATED_PLAID_INSTRUCTION.SELECT_PAYMENT_TYPE -> {
                    // The lookup may return either of two fragment classes, so each is checked;
                    // both need the container id and payment method type from getInstance,
                    // otherwise nothing navigates.
                    val fragment = FeatureFlagHelper.findSelectPaymentTypeFragmentByTag(activity)
                    if (fragment != null) {
                        if (fragment is SelectPaymentTypeFragment) {
                            if (mContainerId != null && mpaymentMethodType != null) {
                                fragment.navigateToCard(mContainerId!!, mpaymentMethodType!!)
                            }
                        } else if (fragment is RPSelectPaymentTypeFragment) {
                            if (mContainerId != null && mpaymentMethodType != null) {
                                fragment.navigateToCard(mContainerId!!, mpaymentMethodType!!)
                            }
                        }
                    }
                }
                NAVIGATED_PLAID_INSTRUCTION.ADD_EDIT_PAYMENT_METHOD -> {
                    // Same two-class lookup; the ACH form is shown only when a container id and
                    // payment method type were supplied, although neither value is passed on.
                    val fragment = FeatureFlagHelper.findAddEditPaymentMethodFragmentByTag(activity)
                    if (fragment != null) {
                        if (fragment is AddEditPaymentMethodFragment) {
                            if (mContainerId != null && mpaymentMethodType != null) {
                                fragment.visibleACHFormWhenErrorOccurredInPlaid()
                            }
                        } else if (fragment is RPAddEditPaymentMethodFragment) {
                            if (mContainerId != null && mpaymentMethodType != null) {
                                fragment.visibleACHFormWhenErrorOccurredInPlaid()
                            }
                        }
                    }
                }
                else -> {
                }
            }

        }
    }

    private fun setInstructionText() {
    }

    /**
     * Shows the dialog under the tag Generic Dialog unless it is already added; a null manager
     * shows nothing, and an exception from show is logged with its message instead of thrown.
     */
    fun showPlaidInstructionDialog(transaction: FragmentManager?) {
        try {
            if (isAdded) {
                return
            } else {
                transaction?.let {
                    super.show(transaction, "Generic Dialog")
                }
            }
        } catch (ex: Exception) {
            ex.message?.let { printLoge(this, it) }
        }

    }
}
