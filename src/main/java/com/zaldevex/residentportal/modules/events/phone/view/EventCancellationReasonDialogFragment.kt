/*
 * Shows a full-screen dialog with a cancellation reason text passed in at construction, closed by
 * either of two controls. The window setup, the shrink of the optional parent in onStart, its
 * delayed blur and the undoing of both in onDismiss follow the same steps as
 * EventAttendingDialogFragment. init runs from onCreateView, so the text and listeners are in
 * place before the dialog is drawn.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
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
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogFragmentEventCancellationReasonBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class EventCancellationReasonDialogFragment(var mParentLayout: View?, val reason: String) : BaseDialogFragment() {
    private var _binding: DialogFragmentEventCancellationReasonBinding? = null
    private val binding get() = _binding!!
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rlEventWaterMarkRegistration = RelativeLayout(activity as Context?)
        rlEventWaterMarkRegistration.layoutParams =
            ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        // context!! and window!! throw if the fragment is not attached or the dialog has no
        // window; onCreateDialog is called while the fragment is attached.
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rlEventWaterMarkRegistration)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window!!.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        mParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentEventCancellationReasonBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * The reason is shown as given, and btnClose and imgClose both just dismiss.
     */
    fun init() {
        setBackGroundGradientAndBlurView()
        binding.btnClose.setOnClickListener {
           dismiss()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.txtContent.text = reason
    }

    fun showDialog(manager: FragmentManager) {
        // Uses the same tag as the attending dialog.
        show(manager, "EventsFragment")
    }

    private fun setBackGroundGradientAndBlurView() {
        BackgroundHelper.drawBackgroundWithGradient(binding.clRoot)
        // 144 of 255 keeps the gradient partly transparent, so the blurred parent shows through;
        // onDismiss restores 255.
        binding.clRoot.background.alpha = 144
        if(activity == null || context == null || mParentLayout == null) return
        // Blur the parent layout once the dialog has had time to appear
        Handler().postDelayed({
            context?.let{
                // Context is checked again after the 100 ms delay, and the parent must be a
                // ViewGroup for the cast to succeed.
                BlurryView.with(it).radius(16).sampling(1).onto(mParentLayout as ViewGroup)
            }
        }, 100)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when there is no host or parent. Otherwise it restores full alpha, removes the
        // blur overlay and grows the parent back from its onStart shrink.
        if(activity == null || context == null || mParentLayout == null) return
        binding.clRoot.background.alpha = 255
        BlurryView.removeView(mParentLayout as ViewGroup)
        AnimationManager.growAnimation(mParentLayout!!)
    }
}
