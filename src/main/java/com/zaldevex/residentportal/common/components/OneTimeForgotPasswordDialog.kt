/*
 * A full-screen forgot-password prompt shown as a dialog fragment over a parent layout supplied by
 * the caller, which it shrinks and blurs while open. showDialog queues the fragment and stores the
 * callback and the parent. Once the view is created, it gets a semi-transparent gradient, a blur
 * of the parent 100 ms later, and three buttons that each report a OneTimeDialogType and dismiss.
 * Dismissing restores full opacity, removes the blur and grows the parent back.
 */
package com.zaldevex.residentportal.common.components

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
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogOneTimeForgotPasswordBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class OneTimeForgotPasswordDialog : BaseDialogFragment(), OnDismissLoadingDialogListener {
    private var binding: DialogOneTimeForgotPasswordBinding? = null
    private var mOnClick: ((AppConstants.OneTimeDialogType) -> Unit)? = null
    private var mParentLayout: View? = null

    override fun onStart() {
        super.onStart()
        // Runs on every start while a parent is set; onDismiss plays the matching grow animation.
        mParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        val layoutParam: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.layoutParams = layoutParam

        // create Dialog
        val dialog = Dialog(requireContext())

        // remove title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // set content view
        dialog.setContentView(layout)

        // set transparent background
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is full-screen and transparent. DialogFragment replaces the empty
        // RelativeLayout with the view from onCreateView as content, and that view then fills the
        // screen over the blurred parent.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // translucent status bar
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogOneTimeForgotPasswordBinding.inflate(inflater, container, false)
        init()
        return binding?.root
    }


    private fun init() {
        try {
            setBackGroundGradientAndBlurView()
            initButtonClicks()
        } catch (e: Exception) {
        }

    }

    private fun initButtonClicks() {
        binding?.oneTimePasswordDialogResetPassword?.onSingleClicked {
            // Each button reports its type before dismissing. If showDialog was never used, the
            // callback is null and only the dismiss happens.
            mOnClick?.invoke(AppConstants.OneTimeDialogType.RESET_PASSWORD)
            dismissAllowingStateLoss()
        }

        binding?.oneTimePasswordDialogMayBeLater?.onSingleClicked {
            mOnClick?.invoke(AppConstants.OneTimeDialogType.MAYBE_LATER)
            dismissAllowingStateLoss()
        }

        binding?.oneTimePasswordDialogDontAsk?.onSingleClicked {
            mOnClick?.invoke(AppConstants.OneTimeDialogType.DONT_ASK)
            dismissAllowingStateLoss()
        }
    }

    fun showDialog(
        manager: FragmentTransaction?,
        cParentLayout: View?,
        onClick: ((AppConstants.OneTimeDialogType) -> Unit)
    ) {
        // show commits its transaction asynchronously, so the callback and parent assigned after
        // it are in place before onCreateView and onStart run. A null manager shows nothing but
        // still stores both.
        manager?.let { show(it, this::class.java.simpleName) }
        this.mOnClick = onClick
        this.mParentLayout = cParentLayout
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            if (activity != null && context != null) {
                binding?.let {
                    it.clRootOneTimeForgotPassword?.apply {
                        BackgroundHelper.drawBackgroundWithGradient(this)
                        // Alpha 144 of 255 leaves the gradient about 56% opaque, so the blurred
                        // parent shows through; onDismiss resets it to 255.
                        background.alpha = 144
                    }
                    Handler().postDelayed({
                        // These are checked again after the 100 ms delay because the dialog may
                        // have been dismissed or detached in the meantime. The parent must be a
                        // ViewGroup for the blur.
                        if (mParentLayout != null && activity != null && context != null) {
                            context?.let {
                                BlurryView.with(it)
                                    .radius(16)
                                    .sampling(1)
                                    .onto(mParentLayout as ViewGroup)
                            }
                        }
                    }, 100)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // super.onDismiss runs only while the fragment still has an activity and a context.
            if (activity != null && context != null) {
                binding?.let {
                    it.clRootOneTimeForgotPassword?.apply {
                        background.alpha = 255
                    }
                    (mParentLayout as? ViewGroup)?.let { parent ->
                        BlurryView.removeView(parent)
                        // The blur is removed first, then the parent grows, pairing with the
                        // shrink from onStart.
                        AnimationManager.growAnimation(parent)
                    }
                }
                super.onDismiss(dialog)
            }
        } catch (e: Exception) {
        }
    }

}
