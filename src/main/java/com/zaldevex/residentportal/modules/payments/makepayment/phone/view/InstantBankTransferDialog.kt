/*
 * Shows a full-screen, transparent, slide-up confirmation dialog over the dashboard for an instant
 * bank transfer. The caller opens it with showInstantBankTransferDialog and passes a callback.
 * Continue dismisses the dialog and then runs that callback, while Cancel only dismisses it. While
 * the dialog is up, the dashboard's root layout is shrunk in onStart and blurred after a short
 * delay. onDismiss removes the blur and grows the layout back, but only when that root layout was
 * found.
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
import com.zaldevex.residentportal.databinding.DialogInstantBankTransferBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class InstantBankTransferDialog : BaseDialogFragment() {

    private var binding: DialogInstantBankTransferBinding? = null
    private var mOnButtonClick: (() -> Unit)? = null
    private var mRootLayout: ConstraintLayout? = null

    override fun onStart() {
        super.onStart()
        mRootLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mainView: View = RelativeLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The Dialog needs a context, so the !! on return throws if the fragment is not attached
        // when the dialog is created.
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(mainView)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val dialogAnimation = R.style.styleAnimationWindowSlideUpDown
        dialog?.window?.setWindowAnimations(dialogAnimation)

        return dialog!!
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clInstantBankTransfer?.let { BackgroundHelper.drawBackgroundWithGradient(it) }

            // Alpha 144 out of 255 leaves the gradient partly see-through so the blurred dashboard
            // shows behind it, and onDismiss sets it back to 255.
            binding?.clInstantBankTransfer?.background?.alpha = 144

            // Blur the activity's root layout behind the dialog once it has been laid out
            Handler().postDelayed({
                // This method runs before initUi in onCreateView, so mRootLayout is still null
                // when it is called. The check is only meaningful because it runs when the
                // runnable fires 300 ms later.
                if(mRootLayout != null) {
                    context?.also { context ->
                        mRootLayout?.let {
                            BlurryView.with(context)
                                .radius(16)
                                .sampling(1)
                                .onto(it)

                        }
                    }
                }
            }, 300)
        } catch (e:Exception){

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInstantBankTransferBinding.inflate(inflater, container, false)

        setBackGroundGradientAndBlurView()

        initUi()

        return binding?.root
    }

    private fun initUi() {
        // The safe cast gives null under any activity other than DashBoardActivity, which turns
        // off the shrink, blur and grow steps.
        mRootLayout = (activity as? DashBoardActivity)?.getRootLayout()

        binding?.btnCancelInstantBankTransfer?.setOnClickListener { dismiss() }
        binding?.btnContinueInstantBankTransfer?.setTypeface(
            activity?.let { FontUtils.getInterBoldTypeFace(it) }
        )
        // The dialog is dismissed before the callback runs, so the callback never executes while
        // the dialog is still fully shown.
        binding?.btnContinueInstantBankTransfer?.setOnClickListener {
            dismiss()
            mOnButtonClick?.invoke()
        }
    }

    fun showInstantBankTransferDialog(transaction: FragmentManager?, onButtonClick: () -> Unit) {
        try {
            // The callback is stored before the isAdded check, so calling this again while the
            // dialog is shown replaces the callback without showing a second copy.
            mOnButtonClick = onButtonClick
            if (this.isAdded) {
                return
            }
            // A null manager returns without showing anything, and any exception from show only
            // has its message logged.
            super.show(transaction ?: return, "Generic Dialog")
        } catch (ex: Exception) {
            ex.message?.let { printLoge(this, it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if(mRootLayout != null) {
            binding?.clInstantBankTransfer?.background?.alpha = 255

            mRootLayout?.let { BlurryView.removeView(it) }

            // This reverses the shrink that onStart applied to the same root layout.
            AnimationManager.growAnimation(mRootLayout!!)
        }
    }

}
