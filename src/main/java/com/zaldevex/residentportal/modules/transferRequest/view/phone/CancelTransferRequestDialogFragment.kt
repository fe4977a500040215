/*
 * Shows a full-screen, transparent dialog that asks whether to cancel a transfer request, and
 * shrinks and blurs the parent layout behind it while open. Callers use showDialog, which shows
 * the fragment and stores a callback. The Yes button dismisses the dialog and then runs that
 * callback, while the No button only dismisses. onCreateDialog builds the bare window,
 * onCreateView inflates the binding and wires the background, blur and buttons, and onDismiss
 * undoes the blur and the shrink.
 */
package com.zaldevex.residentportal.modules.transferRequest.view.phone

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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogTransferRequestCancelBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * cParentLayout is the view behind the dialog: it is shrunk on start, grown back on dismiss, and
 * cast to ViewGroup so the blur can be laid onto it.
 */
class CancelTransferRequestDialogFragment(private val cParentLayout: View?) : BaseDialogFragment() {

    private var _binding: DialogTransferRequestCancelBinding? = null
    /**
     * binding is only valid between onCreateView and onDestroyView, because _binding is null
     * outside that window and the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * The callback set by showDialog, which runs only from the Yes button.
     */
    private var mOnClick: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // Shrinks the parent each time the dialog starts, and onDismiss plays the matching grow
        // animation.
        cParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An empty full-size RelativeLayout is the placeholder content for the bare dialog, and
        // the real view comes from onCreateView.
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val mOnDialog = Dialog(requireContext())
        mOnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mOnDialog.setContentView(layout)
        // A transparent background and match-parent window let the dialog cover the whole screen,
        // so the blurred parent shows through it.
        mOnDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mOnDialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        mOnDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mOnDialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return mOnDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogTransferRequestCancelBinding.inflate(inflater, container, false)
        // init must run after _binding is assigned, because both of its helpers read binding.
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun init()
    {
        // Exceptions from setup are swallowed, so the dialog still shows even if this step throws.
        try {
            setBackGroundGradientAndBlurView()
            initButton()
        } catch (e: Exception) {
        }
    }

    private fun initButton()
    {
        binding.btnNoKeepMyTransferRequest.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnYesCancelMyTransferRequest.setOnClickListener {
            dismissAllowingStateLoss()
            mOnClick?.invoke()
        }
    }

    fun showDialog(manager: FragmentManager?,onClick:  () -> Unit)
    {
        if(manager != null)
            // show commits a fragment transaction that runs later, so storing the callback
            // afterwards still happens before any click. With a null manager nothing is shown, but
            // the callback is still stored.
            show(manager, javaClass.simpleName)
        mOnClick = onClick
    }

    private fun setBackGroundGradientAndBlurView()
    {
        // Returns early when the fragment has no activity or context, since the blur needs a
        // context.
        if(activity == null || context == null) return
        try {
            binding.clRootContainerCancelTransferRequest.apply {
                BackgroundHelper.drawBackgroundWithGradient(this)
                // An alpha of 144 out of 255 makes the gradient partly see-through over the
                // blurred parent, and onDismiss resets it to 255.
                background.alpha = 144
                // Blur the parent layout once the dialog has been laid out
                Handler().postDelayed({
                    // The fragment may have been detached during the 100 ms delay, so activity and
                    // context are checked again before blurring.
                    if (activity == null || this@CancelTransferRequestDialogFragment.context == null) return@postDelayed
                    this@CancelTransferRequestDialogFragment.context?.let {
                        BlurryView.with(it)
                        .radius(16)
                        .sampling(1)
                        .onto(cParentLayout as ViewGroup)
                    }
                }, 100L)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Returns without any cleanup when the fragment has no activity or context.
        if(activity == null || context == null) return
        try {
            // Restores full opacity, removes the blur from the parent, then grows it back, undoing
            // what setBackGroundGradientAndBlurView and onStart applied.
            binding.clRootContainerCancelTransferRequest.background.alpha = 255
            BlurryView.removeView(cParentLayout as ViewGroup)
            AnimationManager.growAnimation(cParentLayout)
            super.onDismiss(dialog)
        } catch (e: Exception) {
        }
    }
}
