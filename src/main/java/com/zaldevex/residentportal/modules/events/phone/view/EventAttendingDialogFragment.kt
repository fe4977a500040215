/*
 * Shows a full-screen dialog where the user marks an event as attending or not attending, and
 * returns the changed event through a callback. showDialog only commits the fragment transaction
 * and then stores the event and callback, so both are set before onCreateView runs init. The
 * optional parent view is shrunk in onStart and blurred shortly after the view is built. onDismiss
 * removes the blur and grows the parent back.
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
import com.zaldevex.residentportal.databinding.DialogFragmentEventAttendingBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class EventAttendingDialogFragment(var mParentLayout: View? = null) : BaseDialogFragment() {

    private var _binding: DialogFragmentEventAttendingBinding? = null
    private val binding get() = _binding!!
    private var mEvent: EventModel? = null
    /**
     * Set only by showDialog. The save listener calls it, so it must be assigned before the user
     * can tap save.
     */
    private lateinit var mOnSaveClick: (EventModel) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An empty match-parent RelativeLayout gives the bare Dialog a full-size content view; the
        // visible content comes from onCreateView.
        val rlEventWaterMarkRegistration = RelativeLayout(activity as Context?)
        rlEventWaterMarkRegistration.layoutParams =
            ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rlEventWaterMarkRegistration)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        mParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentEventAttendingBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * Runs from onCreateView, so mEvent must already be set by showDialog. Without it the title
     * stays empty, option two is selected and save gets no listener.
     */
    fun init() {
        setBackGroundGradientAndBlurView()
        initEventTitle()
        initAttendingNotAttendingSegmant()
        initSaveButton()
        initCancelTextView()
    }

    private fun initEventTitle() {
        binding.txtEventTitleAttending.text = mEvent?.nameValue?.capitalize()
    }

    private fun initAttendingNotAttendingSegmant() {
        binding.segAttendingNotAttending.setTextSize()
        // A null event or a null flag counts as not attending, so option two is selected.
        if (mEvent?.isAttendingValue == true) {
            binding.segAttendingNotAttending.setOptionOneSelected()
        } else {
            binding.segAttendingNotAttending.setOptionTwoSelected()
        }
    }

    private fun initSaveButton() {
        if (mEvent == null) return
        binding.btnSaveEventAttendingLayout.setOnClickListener {
            // Option one means attending. The same event object the caller passed is changed in
            // place and then handed to the callback.
            mEvent?.isAttending = binding.segAttendingNotAttending.isFirstOptionSelected()
            mOnSaveClick.invoke(mEvent!!)
            close()
        }
    }

    private fun initCancelTextView() {
        binding.txtCancelEventAttendingLayout.setOnClickListener {
            close()
        }
    }

    fun showDialog(manager: FragmentManager, event: EventModel, onSaveClick: (EventModel) -> Unit) {
        show(manager, "EventsFragment")
        mEvent = event
        mOnSaveClick = onSaveClick
    }

    private fun setBackGroundGradientAndBlurView() {
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootEventAttending)
        // 144 of 255 leaves the gradient roughly 56 percent opaque, so the blurred parent shows
        // through; onDismiss puts it back to 255.
        binding.clRootEventAttending.background.alpha = 144
        if(activity == null || context == null || mParentLayout == null) return
        // Blur the parent layout once the dialog has had time to appear
        Handler().postDelayed({
            context?.let{
                // Context is checked again because the fragment may detach during the 100 ms wait.
                // The parent must be a ViewGroup or the cast throws.
                BlurryView.with(it).radius(16).sampling(1).onto(mParentLayout as ViewGroup)
            }
        }, 100)

    }

    fun close() {
        dismiss()
    }

    /**
     * Undoes the open state: full alpha, blur overlay removed, and the parent grown back after the
     * shrink from onStart. All of this is skipped when there is no host or parent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(activity == null || context == null || mParentLayout == null) return
        binding.clRootEventAttending.background.alpha = 255
        BlurryView.removeView(mParentLayout as ViewGroup)
        AnimationManager.growAnimation(mParentLayout!!)
    }
}
