/*
 * Shows a full-screen, see-through dialog that lets the user edit or delete one event, with a
 * second panel to confirm the delete. showDialog stores the event and the two callbacks;
 * onCreateView inflates the layout once and init wires the buttons. While the dialog is up, the
 * view behind it (mParentLayout) is shrunk and blurred. onDismiss undoes both.
 */
package com.zaldevex.residentportal.modules.events.phone.view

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

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogFragmentEventEditBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * mParentLayout is the view behind the dialog that gets shrunk and blurred; when it is null, no
 * animation or blur runs. showDeleteOnly opens straight on the confirm panel instead of the
 * edit/delete/cancel panel.
 */
class EventEditDialogFragment(var mParentLayout: View? = null,
                              val showDeleteOnly: Boolean = false) :
    BaseDialogFragment() {

    override fun onStart(){
        super.onStart()
        if (mParentLayout != null) {
            AnimationManager.shrinkAnimation(mParentLayout!!)
        }
    }

    /**
     * The empty RelativeLayout is only a placeholder, because DialogFragment later sets the view
     * returned by onCreateView as the dialog content. The window has a transparent background,
     * fills the screen and slides up and down.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)

        return dialog
    }

    /**
     * Caches the inflated root so inflation and init run only once per instance. Later
     * onCreateView calls return the same view.
     */
    var mView: View? = null
    private lateinit var binding: DialogFragmentEventEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_fragment_event_edit, container, false) as DialogFragmentEventEditBinding
            mView = binding.root
            init()
        }
        return mView
    }

    /**
     * The background goes first, then one of the two panels is made visible, and only then are the
     * listeners attached.
     */
    fun init() {
        setBackGroundGradientAndBlurView()
        if(showDeleteOnly){
            hideEditDeleteCancelLayoutAndShowDeleteLayout()
        } else {
            showEditDeleteCancelLayoutAndhideDeleteLayout()
        }

        initEditEventEditDeleteLayoutButton()
        initDeleteEventEditDeleteLayoutButton()
        initCancelEventEditDeleteLayoutTextView()
        initDeleteEventDeleteLayoutButton()
        initCancelEventDeleteLayoutButton()
    }

    var mEvent: EventModel? = null
    /**
     * These are lateinit and are only assigned in showDialog, so a click path that reaches them
     * before then would throw.
     */
    lateinit var mOnEditClick: ((EventModel) -> Unit)
    lateinit var mOnDeleteClick: ((EventModel) -> Unit)

    fun showDialog(manager: FragmentManager,
                   event: EventModel,
                   onEditClick : ((EventModel) -> Unit),
                   onDeleteClick: ((EventModel) -> Unit)){
        // show only commits a fragment transaction that runs later. That is why the fields set
        // just after it are already in place when onCreateView and init run.
        show(manager, "EventsFragment")
        mEvent = event
        mOnEditClick = onEditClick
        mOnDeleteClick = onDeleteClick
    }

    /**
     * The edit listener is attached only if mEvent is already set at init time. Otherwise the edit
     * button has no click action.
     */
    private fun initEditEventEditDeleteLayoutButton(){
        if (mView == null) return
        if (mEvent == null) return
        binding.btnEditEventEditDeleteLayout.setOnClickListener {
            // Dismisses first, so onDismiss restores the parent layout while the caller handles
            // the edit.
            close()
            mOnEditClick(mEvent!!)
        }
    }

    private fun initDeleteEventEditDeleteLayoutButton(){
        // Swaps to the confirm panel inside the same dialog instead of deleting right away.
        binding.btnDeleteEventEditDeleteLayout.setOnClickListener {
            hideEditDeleteCancelLayoutAndShowDeleteLayout()
        }
    }

    private fun initCancelEventEditDeleteLayoutTextView(){
        binding.txtCancelEventEditDeleteLayout.setOnClickListener {
            close()
        }
    }

    private fun initDeleteEventDeleteLayoutButton(){
        binding.btnDeleteLayout.setOnClickListener {
            close()
            if(mEvent != null) {
                mOnDeleteClick(mEvent!!)
            }
        }
    }

    private fun initCancelEventDeleteLayoutButton(){
        binding.btnCancelDeleteLayout.setOnClickListener {
            close()
        }
    }

    private fun hideEditDeleteCancelLayoutAndShowDeleteLayout(){
        binding.clEditDeleteLayout.visibility = View.GONE
        binding.txtCancelEventEditDeleteLayout.visibility = View.GONE
        binding.clDeleteLayout.visibility = View.VISIBLE
    }

    private fun showEditDeleteCancelLayoutAndhideDeleteLayout(){
        binding.clEditDeleteLayout.visibility = View.VISIBLE
        binding.txtCancelEventEditDeleteLayout.visibility = View.VISIBLE
        binding.clDeleteLayout.visibility = View.GONE
    }

    /**
     * Alpha 144 of 255 leaves the gradient about 56% opaque, so the blurred parent shows through.
     */
    private fun setBackGroundGradientAndBlurView(){
        if (mView == null) return
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootContainerEventEdit)
        binding.clRootContainerEventEdit.background.alpha = 144
        if (activity!=null && context != null && mParentLayout != null ) {
            // The blur is applied 100 ms after setup. Context is checked again because the
            // fragment may have been detached during the delay.
            Handler().postDelayed({
                context?.let {
                    BlurryView.with(it)
                        .radius(16)
                        .sampling(1)
                        .onto(mParentLayout!! as ViewGroup)
                }
            },100L)
        }
    }

    fun close(){
        dismiss()
    }

    /**
     * Mirrors onStart and setBackGroundGradientAndBlurView. It sets full opacity again, removes
     * the blur overlay from the parent and grows the parent back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity!=null && context != null && mParentLayout !=null) {
            binding.clRootContainerEventEdit.background.alpha = 255
            BlurryView.removeView(mParentLayout!! as ViewGroup)
            AnimationManager.growAnimation(mParentLayout!!)
        }

    }

}
