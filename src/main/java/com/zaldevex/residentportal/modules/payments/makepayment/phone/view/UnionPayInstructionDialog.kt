/*
 * Shows a full-screen transparent dialog with payment instructions, either the default instant
 * bank transfer content or a UnionPay disclaimer, and reports which button was pressed through a
 * callback. Callers go through showUnionPayInstructionDialogDialog, which stores the callback and
 * disclaimer flag before showing, so they are set by the time onCreateView reads them. While the
 * dialog is open, the DashBoardActivity root layout is shrunk in onStart and blurred after a short
 * delay. onDismiss undoes the alpha, blur and shrink.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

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
import androidx.fragment.app.FragmentManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogUnionPayInstructionBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class UnionPayInstructionDialog : BaseDialogFragment() {
    private var binding: DialogUnionPayInstructionBinding? = null
    /**
     * Null when the host is not a DashBoardActivity, in which case the shrink, blur and restore
     * steps are all skipped.
     */
    private var mRootLayout: ConstraintLayout? = null
    /**
     * Nullable; only true switches to the disclaimer layout, while false or null keep the default
     * content.
     */
    private var shouldShowUnionPayDisclaimer: Boolean? = false
    private var mOnButtonClick: ((status: String) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // onStart follows onCreateView, so initUi has already looked up mRootLayout by this point.
        mRootLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A full-size root is given as the dialog's content so the window starts out filling the
        // screen.
        val rootLayout = RelativeLayout(activity)
        rootLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        var dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(rootLayout)
        // A transparent window background with a full-screen size lets the blurred, shrunk host
        // show around the dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog?.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog!!
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clInstantBankTransfer?.let {
                BackgroundHelper.drawBackgroundWithGradient(it)
            }
            // 0x90 is 144 of 255, making the gradient partly see-through; onDismiss sets it back
            // to fully opaque 0xFF.
            binding?.clInstantBankTransfer?.background?.alpha = 0x90
            // mRootLayout is read inside the delayed block, 300 ms later; this method runs before
            // initUi assigns it, so reading it now would find null.
            Handler().postDelayed({
                mRootLayout?.let { view ->
                    context?.let { context ->
                        mRootLayout?.let { it1 ->
                            BlurryView.with(context).radius(16).sampling(1).onto(
                                it1
                            )
                        }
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
        binding = DialogUnionPayInstructionBinding.inflate(inflater, container, false)
        setBackGroundGradientAndBlurView()
        initUi()
        return binding?.root
    }

    private fun initUi() {
        mRootLayout = (activity as? DashBoardActivity)?.getRootLayout()
        // Disclaimer mode hides the inner bank-transfer content and the cancel button and shows
        // the UnionPay section instead.
        if (shouldShowUnionPayDisclaimer == true) {
            binding?.llInnerIBT?.visibility = View.GONE
            binding?.btnCancel?.visibility = View.GONE
            binding?.llUnionPayRoot?.visibility = View.VISIBLE
        }
        binding?.btnContinue?.setOnClickListener {
            // Each button closes the dialog before the caller hears the outcome: SUCCESS, CANCEL
            // or CLOSE.
            dismiss()
            mOnButtonClick?.invoke(AppConstants.SUCCESS)
        }
        binding?.btnCancel?.setOnClickListener {
            dismiss()
            mOnButtonClick?.invoke(AppConstants.CANCEL)
        }
        binding?.btnClosePopup?.setOnClickListener {
            dismiss()
            mOnButtonClick?.invoke(AppConstants.CLOSE)
        }

    }

    fun showUnionPayInstructionDialogDialog(
        transaction: FragmentManager?,
        shouldShowUnionPayDisclaimer: Boolean?,
        onButtonClick: ((key: String) -> Unit)
    ) {
        try {
            mOnButtonClick = onButtonClick
            this.shouldShowUnionPayDisclaimer = shouldShowUnionPayDisclaimer
            // The callback and flag are still updated when the dialog is already added, but it is
            // not shown a second time.
            if (isAdded) return
            // With a null manager nothing is shown, yet the callback stays stored.
            transaction?.let { super.show(it, "Generic Dialog") }
        } catch (e: Exception) {
            e.message?.let { printLoge(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Restoration runs only when a root layout was found, matching the condition under which
        // it was shrunk and blurred.
        if (mRootLayout != null) {
            binding?.clInstantBankTransfer?.background?.alpha = 0xFF
            mRootLayout?.let { BlurryView.removeView(it) }
            mRootLayout?.let { AnimationManager.growAnimation(it) }
        }
    }
}
